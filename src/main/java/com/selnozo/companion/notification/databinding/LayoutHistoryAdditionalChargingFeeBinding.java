package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

/**
 * Holds the views of a layout with a LinearLayout root that shows booking times, actual charging
 * figures and idle and unused time fees. Every field is non-null once bind returns.
 */
public final class LayoutHistoryAdditionalChargingFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView bookingTime;

  @NonNull
  public final HistoryItemView pluggedInFrom;

  @NonNull
  public final LinearLayout idleTimeLayout;

  @NonNull
  public final LinearLayout unusedTimeLayout;

  @NonNull
  public final AppCompatTextView tvActualChargingFee;

  @NonNull
  public final AppCompatTextView tvActualChargingTime;

  @NonNull
  public final AppCompatTextView tvAdditionalFee;

  @NonNull
  public final AppCompatTextView tvIdleFee;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvIdleTimeTitle;

  @NonNull
  public final AppCompatTextView tvUnusedFee;

  @NonNull
  public final AppCompatTextView tvUnusedTime;

  @NonNull
  public final AppCompatTextView tvUnusedTimeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private LayoutHistoryAdditionalChargingFeeBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView bookingTime, @NonNull HistoryItemView pluggedInFrom,
      @NonNull LinearLayout idleTimeLayout, @NonNull LinearLayout unusedTimeLayout,
      @NonNull AppCompatTextView tvActualChargingFee,
      @NonNull AppCompatTextView tvActualChargingTime,
      @NonNull AppCompatTextView tvAdditionalFee, @NonNull AppCompatTextView tvIdleFee,
      @NonNull AppCompatTextView tvIdleTime, @NonNull AppCompatTextView tvIdleTimeTitle,
      @NonNull AppCompatTextView tvUnusedFee, @NonNull AppCompatTextView tvUnusedTime,
      @NonNull AppCompatTextView tvUnusedTimeTitle) {
    this.rootView = rootView;
    this.bookingTime = bookingTime;
    this.pluggedInFrom = pluggedInFrom;
    this.idleTimeLayout = idleTimeLayout;
    this.unusedTimeLayout = unusedTimeLayout;
    this.tvActualChargingFee = tvActualChargingFee;
    this.tvActualChargingTime = tvActualChargingTime;
    this.tvAdditionalFee = tvAdditionalFee;
    this.tvIdleFee = tvIdleFee;
    this.tvIdleTime = tvIdleTime;
    this.tvIdleTimeTitle = tvIdleTimeTitle;
    this.tvUnusedFee = tvUnusedFee;
    this.tvUnusedTime = tvUnusedTime;
    this.tvUnusedTimeTitle = tvUnusedTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child of rootView by id and throws NullPointerException naming the
   * first one that is absent. rootView must itself be a LinearLayout, or the cast at the return
   * throws ClassCastException.
   */
  @NonNull
  public static LayoutHistoryAdditionalChargingFeeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Any break leaves this block and skips the return. The lookups run in field order, so when
    // several views are absent only the first is reported.
    missingId: {
      id = R.id.hiv_booking_time;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException here.
      HistoryItemView bookingTime = ViewBindings.findChildViewById(rootView, id);
      if (bookingTime == null) {
        break missingId;
      }

      id = R.id.hiv_plugged_in_from;
      HistoryItemView pluggedInFrom = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInFrom == null) {
        break missingId;
      }

      id = R.id.layout_idle_time;
      LinearLayout idleTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeLayout == null) {
        break missingId;
      }

      id = R.id.layout_unused_time;
      LinearLayout unusedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unusedTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_actual_charging_fee;
      AppCompatTextView tvActualChargingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvActualChargingFee == null) {
        break missingId;
      }

      id = R.id.tv_actual_charging_time;
      AppCompatTextView tvActualChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActualChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_additional_fee;
      AppCompatTextView tvAdditionalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalFee == null) {
        break missingId;
      }

      id = R.id.tv_idle_fee;
      AppCompatTextView tvIdleFee = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleFee == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      AppCompatTextView tvIdleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_title;
      AppCompatTextView tvIdleTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unused_fee;
      AppCompatTextView tvUnusedFee = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedFee == null) {
        break missingId;
      }

      id = R.id.tv_unused_time;
      AppCompatTextView tvUnusedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedTime == null) {
        break missingId;
      }

      id = R.id.tv_unused_time_title;
      AppCompatTextView tvUnusedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusedTimeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found.
      return new LayoutHistoryAdditionalChargingFeeBinding((LinearLayout) rootView, bookingTime,
          pluggedInFrom, idleTimeLayout, unusedTimeLayout, tvActualChargingFee,
          tvActualChargingTime, tvAdditionalFee, tvIdleFee, tvIdleTime, tvIdleTimeTitle,
          tvUnusedFee, tvUnusedTime, tvUnusedTimeTitle);
    }
    // Turns the numeric id into its resource name so the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
