/*
 * Binds a vehicle-charging information layout rooted at a LinearLayout by looking up nine required
 * children in the view passed to bind and keeping them in final public fields. The lookups run in
 * a fixed order, starting with divider and guideline and ending with tv_vin_code. The first null
 * result aborts the lookups and raises a NullPointerException that carries that id's resource
 * name. When every lookup succeeds, the root is cast to LinearLayout and stored for getRoot.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.history.HistoryItemView;
import com.selnozo.companion.notification.R;

public final class LayoutHistoryBookingChargingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever view type carries the divider id in the layout will bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HistoryItemView itemTime;

  @NonNull
  public final HistoryItemView itemUsage;

  @NonNull
  public final HistoryItemView itemChargingTime;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVin;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private LayoutHistoryBookingChargingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull HistoryItemView itemTime,
      @NonNull HistoryItemView itemUsage, @NonNull HistoryItemView itemChargingTime,
      @NonNull ImageView ivVehicle, @NonNull TextView tvLocation,
      @NonNull AppCompatTextView tvVehicleName, @NonNull AppCompatTextView tvVin) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.itemTime = itemTime;
    this.itemUsage = itemUsage;
    this.itemChargingTime = itemChargingTime;
    this.ivVehicle = ivVehicle;
    this.tvLocation = tvLocation;
    this.tvVehicleName = tvVehicleName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBookingChargingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the return and goes to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The guideline is required like any other child, so bind fails if the layout does not
      // contain it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hiv_date;
      HistoryItemView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.hiv_total_charged;
      HistoryItemView itemUsage = ViewBindings.findChildViewById(rootView, id);
      if (itemUsage == null) {
        break missingId;
      }

      // itemChargingTime is read from the id hivharging_time, so the layout must declare exactly
      // that name or bind throws here.
      id = R.id.hivharging_time;
      HistoryItemView itemChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (itemChargingTime == null) {
        break missingId;
      }

      id = R.id.imv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      AppCompatTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new LayoutHistoryBookingChargingInfoBinding((LinearLayout) rootView, divider, guideline,
          itemTime, itemUsage, itemChargingTime, ivVehicle, tvLocation, tvVehicleName, tvVin);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
