/*
 * Binds a fee summary whose root is a LinearLayoutCompat. Its children are four LinearLayout rows,
 * a RecyclerView, four TextViews and a divider. bind checks the children in declaration order,
 * casts the root partway through, and throws a NullPointerException naming the first missing id.
 * LayoutBookingDetailBinding.bind in this document calls this bind on its v_charging_info child
 * and keeps the result as a nested binding. A failure here therefore also aborts that outer bind.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class LayoutFeeChargingBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout layoutBookingTime;

  @NonNull
  public final LinearLayout layoutPluggedIn;

  @NonNull
  public final LinearLayout layoutTotalAmount;

  @NonNull
  public final LinearLayout layoutTotalCharged;

  /**
   * Only the RecyclerView reference is bound here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rcvChargingAmounts;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvPluggedInTime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCharged;

  /**
   * Same object as rootView; bind stores the cast root in both.
   */
  @NonNull
  public final LinearLayoutCompat feeChargingBookingLayout;

  @NonNull
  public final View vDividerChargingAmounts;

  private LayoutFeeChargingBookingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout layoutBookingTime, @NonNull LinearLayout layoutPluggedIn,
      @NonNull LinearLayout layoutTotalAmount, @NonNull LinearLayout layoutTotalCharged,
      @NonNull RecyclerView rcvChargingAmounts, @NonNull TextView tvBookingTime,
      @NonNull TextView tvPluggedInTime, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalCharged,
      @NonNull LinearLayoutCompat feeChargingBookingLayout, @NonNull View vDividerChargingAmounts) {
    this.rootView = rootView;
    this.layoutBookingTime = layoutBookingTime;
    this.layoutPluggedIn = layoutPluggedIn;
    this.layoutTotalAmount = layoutTotalAmount;
    this.layoutTotalCharged = layoutTotalCharged;
    this.rcvChargingAmounts = rcvChargingAmounts;
    this.tvBookingTime = tvBookingTime;
    this.tvPluggedInTime = tvPluggedInTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCharged = tvTotalCharged;
    this.feeChargingBookingLayout = feeChargingBookingLayout;
    this.vDividerChargingAmounts = vDividerChargingAmounts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Children are looked up in a fixed order: layout_booking_time, layout_plugged_in,
   * layout_total_amount, layout_total_charged, rcv_charging_amounts, the four text views, then
   * v_divider_charging_amounts. If two ids are absent, the earlier one in that order is the one
   * reported.
   */
  @NonNull
  public static LayoutFeeChargingBookingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.layout_booking_time;
      LinearLayout layoutBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingTime == null) {
        break missingId;
      }

      id = R.id.layout_plugged_in;
      LinearLayout layoutPluggedIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPluggedIn == null) {
        break missingId;
      }

      id = R.id.layout_total_amount;
      LinearLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.layout_total_charged;
      LinearLayout layoutTotalCharged = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalCharged == null) {
        break missingId;
      }

      id = R.id.rcv_charging_amounts;
      RecyclerView rcvChargingAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargingAmounts == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_plugged_in_time;
      TextView tvPluggedInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPluggedInTime == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_charged;
      TextView tvTotalCharged = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCharged == null) {
        break missingId;
      }

      // This cast sits before the divider lookup. A root that is not a LinearLayoutCompat raises
      // ClassCastException even if v_divider_charging_amounts is also missing. After the nine
      // earlier lookups succeed, the root type is checked before the last child.
      LinearLayoutCompat feeChargingBookingLayout = (LinearLayoutCompat) rootView;

      id = R.id.v_divider_charging_amounts;
      View vDividerChargingAmounts = ViewBindings.findChildViewById(rootView, id);
      if (vDividerChargingAmounts == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts apply to the same object, so the first one
      // already guarantees this one succeeds.
      return new LayoutFeeChargingBookingBinding((LinearLayoutCompat) rootView, layoutBookingTime,
          layoutPluggedIn, layoutTotalAmount, layoutTotalCharged, rcvChargingAmounts,
          tvBookingTime, tvPluggedInTime, tvTotalAmount, tvTotalCharged,
          feeChargingBookingLayout, vDividerChargingAmounts);
    }
    // id is the first child in the lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
