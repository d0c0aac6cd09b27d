/*
 * Wraps an already built bill detail item whose root is a LinearLayout, and hands out typed
 * references to each of its required child views. Callers pass that root to bind, which looks each
 * child up by resource id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that resource. When every lookup succeeds, the private
 * constructor stores the references in public final fields and getRoot returns the root. There is
 * no inflate method here, so the caller must already own the view hierarchy.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.global.R;

public final class ItemGlBillOverdueDetailBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot; it is the very view handed to bind,
   * cast to LinearLayout, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * lnDiscount (a LinearLayout) and lvDiscount (a LineView) are separate lookups under separate
   * ids, ln_discount and lv_discount, so the layout must contain both for bind to succeed.
   */
  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final LineView lvChargingDuration;

  @NonNull
  public final LineView lvChargingStartTime;

  @NonNull
  public final LineView lvCpo;

  @NonNull
  public final LineView lvDiscount;

  @NonNull
  public final LineView lvEnergyConsumption;

  @NonNull
  public final LineView lvEvseid;

  @NonNull
  public final LineView lvMediaAccess;

  @NonNull
  public final LineView lvName;

  @NonNull
  public final LineView lvStationAddress;

  @NonNull
  public final LineView lvSubtotal;

  @NonNull
  public final LineView lvTax;

  @NonNull
  public final LineView lvTotalPaid;

  @NonNull
  public final LineView lvTransactionId;

  @NonNull
  public final LineView lvVin;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  @NonNull
  public final LinearLayout vehicleInfo;

  /**
   * Reached only from bind after every lookup returned non-null, so each field of an instance
   * built here is set and never reassigned; the constructor does no checking of its own.
   */
  private ItemGlBillOverdueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnDiscount, @NonNull LineView lvChargingDuration,
      @NonNull LineView lvChargingStartTime, @NonNull LineView lvCpo, @NonNull LineView lvDiscount,
      @NonNull LineView lvEnergyConsumption, @NonNull LineView lvEvseid,
      @NonNull LineView lvMediaAccess, @NonNull LineView lvName,
      @NonNull LineView lvStationAddress, @NonNull LineView lvSubtotal, @NonNull LineView lvTax,
      @NonNull LineView lvTotalPaid, @NonNull LineView lvTransactionId, @NonNull LineView lvVin,
      @NonNull AppCompatTextView tvTransactionTime, @NonNull LinearLayout vehicleInfo) {
    this.rootView = rootView;
    this.lnDiscount = lnDiscount;
    this.lvChargingDuration = lvChargingDuration;
    this.lvChargingStartTime = lvChargingStartTime;
    this.lvCpo = lvCpo;
    this.lvDiscount = lvDiscount;
    this.lvEnergyConsumption = lvEnergyConsumption;
    this.lvEvseid = lvEvseid;
    this.lvMediaAccess = lvMediaAccess;
    this.lvName = lvName;
    this.lvStationAddress = lvStationAddress;
    this.lvSubtotal = lvSubtotal;
    this.lvTax = lvTax;
    this.lvTotalPaid = lvTotalPaid;
    this.lvTransactionId = lvTransactionId;
    this.lvVin = lvVin;
    this.tvTransactionTime = tvTransactionTime;
    this.vehicleInfo = vehicleInfo;
  }

  /**
   * Returns the same object that was passed to bind, which satisfies the ViewBinding contract for
   * callers that attach or show the item.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout holding a view for each id below. The root cast
   * runs only after all lookups pass, so a wrong root type shows up as ClassCastException rather
   * than the missing-view error. A child of an unexpected type also throws ClassCastException at
   * its assignment, because findChildViewById returns whatever type the receiving variable asks
   * for.
   */
  @NonNull
  public static ItemGlBillOverdueDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed. For example,
    // if lv_cpo and lv_vin are both absent, the search stops at lv_cpo and the message names only
    // that one.
    int id;
    // Labelled block: each failed lookup breaks out to the error code below, while full success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.ln_discount;
      // Returns null when no view with this id is found under rootView, and that null is what each
      // following check tests.
      LinearLayout lnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnDiscount == null) {
        break missingId;
      }

      id = R.id.lv_charging_duration;
      LineView lvChargingDuration = ViewBindings.findChildViewById(rootView, id);
      if (lvChargingDuration == null) {
        break missingId;
      }

      id = R.id.lv_charging_start_time;
      LineView lvChargingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (lvChargingStartTime == null) {
        break missingId;
      }

      id = R.id.lv_cpo;
      LineView lvCpo = ViewBindings.findChildViewById(rootView, id);
      if (lvCpo == null) {
        break missingId;
      }

      id = R.id.lv_discount;
      LineView lvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lvDiscount == null) {
        break missingId;
      }

      id = R.id.lv_energy_consumption;
      LineView lvEnergyConsumption = ViewBindings.findChildViewById(rootView, id);
      if (lvEnergyConsumption == null) {
        break missingId;
      }

      id = R.id.lv_evseid;
      LineView lvEvseid = ViewBindings.findChildViewById(rootView, id);
      if (lvEvseid == null) {
        break missingId;
      }

      id = R.id.lv_media_access;
      LineView lvMediaAccess = ViewBindings.findChildViewById(rootView, id);
      if (lvMediaAccess == null) {
        break missingId;
      }

      id = R.id.lv_name;
      LineView lvName = ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.lv_station_address;
      LineView lvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvStationAddress == null) {
        break missingId;
      }

      id = R.id.lv_subtotal;
      LineView lvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lvSubtotal == null) {
        break missingId;
      }

      id = R.id.lv_tax;
      LineView lvTax = ViewBindings.findChildViewById(rootView, id);
      if (lvTax == null) {
        break missingId;
      }

      id = R.id.lv_total_paid;
      LineView lvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (lvTotalPaid == null) {
        break missingId;
      }

      id = R.id.lv_transaction_id;
      LineView lvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (lvTransactionId == null) {
        break missingId;
      }

      id = R.id.lv_vin;
      LineView lvVin = ViewBindings.findChildViewById(rootView, id);
      if (lvVin == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      AppCompatTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.vehicle_info;
      LinearLayout vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed first, so getRoot later returns this exact
      // view.
      return new ItemGlBillOverdueDetailBinding((LinearLayout) rootView, lnDiscount,
          lvChargingDuration, lvChargingStartTime, lvCpo, lvDiscount, lvEnergyConsumption, lvEvseid,
          lvMediaAccess, lvName, lvStationAddress, lvSubtotal, lvTax, lvTotalPaid, lvTransactionId,
          lvVin, tvTransactionTime, vehicleInfo);
    }
    // Converts the failing numeric id into its resource name (package:type/entry) for a readable
    // message. The local reuses the name missingId, which does not clash with the label.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that must cope with a layout lacking a required view have to catch this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
