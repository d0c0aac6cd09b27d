/*
 * Holds typed references to the views of a fee-history layout whose root is a LinearLayout, so
 * callers can reach each child without their own lookups. Callers get an instance only from the
 * static bind method, because the constructor is private. bind searches the given root for
 * thirteen required children in a fixed order and passes them, with the root, to the constructor.
 * If any child is absent, it throws a NullPointerException naming the first id it could not find,
 * and no binding is returned.
 */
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
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views found when bind ran.
 */
public final class LayoutHistoryAdditionalChargingFeeBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryItemView itemBookingTime;

  @NonNull
  public final HistoryItemView itemChargingTime;

  @NonNull
  public final LinearLayout layoutIdleFee;

  @NonNull
  public final LinearLayout layoutLateFee;

  @NonNull
  public final AppCompatTextView tvChargingFeePrice;

  @NonNull
  public final AppCompatTextView tvChargingFeeTime;

  @NonNull
  public final AppCompatTextView tvFeeStatus;

  @NonNull
  public final AppCompatTextView tvIdleFeePrice;

  @NonNull
  public final AppCompatTextView tvIdleFeeTime;

  @NonNull
  public final AppCompatTextView tvIdleFeeTitle;

  @NonNull
  public final AppCompatTextView tvLateFeePrice;

  @NonNull
  public final AppCompatTextView tvLateFeeTime;

  @NonNull
  public final AppCompatTextView tvLateFeeTitle;

  /**
   * Stores each argument as given and does no lookup or null check itself; the only caller, bind,
   * ensures that none of the views is null.
   */
  private LayoutHistoryAdditionalChargingFeeBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryItemView itemBookingTime, @NonNull HistoryItemView itemChargingTime,
      @NonNull LinearLayout layoutIdleFee, @NonNull LinearLayout layoutLateFee,
      @NonNull AppCompatTextView tvChargingFeePrice,
      @NonNull AppCompatTextView tvChargingFeeTime,
      @NonNull AppCompatTextView tvFeeStatus, @NonNull AppCompatTextView tvIdleFeePrice,
      @NonNull AppCompatTextView tvIdleFeeTime, @NonNull AppCompatTextView tvIdleFeeTitle,
      @NonNull AppCompatTextView tvLateFeePrice, @NonNull AppCompatTextView tvLateFeeTime,
      @NonNull AppCompatTextView tvLateFeeTitle) {
    this.rootView = rootView;
    this.itemBookingTime = itemBookingTime;
    this.itemChargingTime = itemChargingTime;
    this.layoutIdleFee = layoutIdleFee;
    this.layoutLateFee = layoutLateFee;
    this.tvChargingFeePrice = tvChargingFeePrice;
    this.tvChargingFeeTime = tvChargingFeeTime;
    this.tvFeeStatus = tvFeeStatus;
    this.tvIdleFeePrice = tvIdleFeePrice;
    this.tvIdleFeeTime = tvIdleFeeTime;
    this.tvIdleFeeTitle = tvIdleFeeTitle;
    this.tvLateFeePrice = tvLateFeePrice;
    this.tvLateFeeTime = tvLateFeeTime;
    this.tvLateFeeTitle = tvLateFeeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryAdditionalChargingFeeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so when the block is left early it still names
    // the view that was missing.
    int id;
    // A null result breaks out of this labelled block, skipping the return and landing on the
    // throw below; the first missing id in the fixed order wins, for example if both tv_idle_fee
    // and tv_unused_fee are absent, only tv_idle_fee is reported.
    missingId: {
      id = R.id.hiv_booking_time;
      // ViewBindings.findChildViewById looks among the descendants of rootView and returns null
      // when no view carries the id.
      HistoryItemView itemBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingTime == null) {
        break missingId;
      }

      // itemChargingTime is taken from the view with id hiv_plugged_in_from, and layoutLateFee
      // later from layout_unused_time, so the field names do not match the layout ids.
      id = R.id.hiv_plugged_in_from;
      HistoryItemView itemChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingTime == null) {
        break missingId;
      }

      id = R.id.layout_idle_time;
      LinearLayout layoutIdleFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdleFee == null) {
        break missingId;
      }

      id = R.id.layout_unused_time;
      LinearLayout layoutLateFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutLateFee == null) {
        break missingId;
      }

      id = R.id.tv_actual_charging_fee;
      AppCompatTextView tvChargingFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_charging_time;
      AppCompatTextView tvChargingFeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingFeeTime == null) {
        break missingId;
      }

      id = R.id.tv_additional_fee;
      AppCompatTextView tvFeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeStatus == null) {
        break missingId;
      }

      id = R.id.tv_idle_fee;
      AppCompatTextView tvIdleFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_idle_time;
      AppCompatTextView tvIdleFeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleFeeTime == null) {
        break missingId;
      }

      id = R.id.tv_idle_time_title;
      AppCompatTextView tvIdleFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_unused_fee;
      AppCompatTextView tvLateFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFeePrice == null) {
        break missingId;
      }

      id = R.id.tv_unused_time;
      AppCompatTextView tvLateFeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFeeTime == null) {
        break missingId;
      }

      id = R.id.tv_unused_time_title;
      AppCompatTextView tvLateFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLateFeeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still throws ClassCastException
      // if the view passed in is not a LinearLayout.
      return new LayoutHistoryAdditionalChargingFeeBinding((LinearLayout) rootView, itemBookingTime,
          itemChargingTime, layoutIdleFee, layoutLateFee, tvChargingFeePrice,
          tvChargingFeeTime, tvFeeStatus, tvIdleFeePrice, tvIdleFeeTime, tvIdleFeeTitle,
          tvLateFeePrice, tvLateFeeTime, tvLateFeeTitle);
    }
    // Converts the numeric id into its full resource name, so the exception message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
