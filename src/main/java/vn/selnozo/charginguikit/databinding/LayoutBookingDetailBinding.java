/*
 * Binds a booking-detail card whose root is a CardView. bind looks up a fixed list of child ids in
 * order and throws a NullPointerException naming the first id it cannot find; otherwise it returns
 * a holder of typed, final references. Two children are wrapped in nested bindings,
 * LayoutSelnozoRegulationBinding and LayoutFeeChargingBookingBinding, so callers reach their inner
 * views through those objects. No inflate method is declared, so callers must pass an existing
 * view tree to bind.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class LayoutBookingDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind stores it only after casting the passed
   * view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView bookingRedirect;

  @NonNull
  public final ConstraintLayout feeLayout;

  /**
   * Holds the nested binding built from the view with id layout_regulation, not that view itself.
   */
  @NonNull
  public final LayoutSelnozoRegulationBinding layoutRegulation;

  @NonNull
  public final TextView tvBookingAddress;

  @NonNull
  public final TextView tvBookingChargingTime;

  @NonNull
  public final TextView tvBookingDate;

  @NonNull
  public final TextView tvBookingDuration;

  @NonNull
  public final TextView tvBookingDurationValue;

  @NonNull
  public final TextView tvBookingPolicy;

  @NonNull
  public final TextView tvBookingRefCode;

  @NonNull
  public final TextView tvBookingRefCodeValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvStateBooking;

  @NonNull
  public final TextView tvTimeBookingValue;

  @NonNull
  public final TextView tvTypeFee;

  @NonNull
  public final ConstraintLayout vBookingFeeInfo;

  /**
   * Nested binding over the view with id v_charging_info. LayoutFeeChargingBookingBinding.bind
   * casts that view to LinearLayoutCompat, so the v_charging_info view must be one.
   */
  @NonNull
  public final LayoutFeeChargingBookingBinding layoutFeeBooking;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  /**
   * Private, so instances come only from bind, which has already checked each child argument
   * against null before calling it.
   */
  private LayoutBookingDetailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bookingRedirect, @NonNull ConstraintLayout feeLayout,
      @NonNull LayoutSelnozoRegulationBinding layoutRegulation,
      @NonNull TextView tvBookingAddress, @NonNull TextView tvBookingChargingTime,
      @NonNull TextView tvBookingDate, @NonNull TextView tvBookingDuration,
      @NonNull TextView tvBookingDurationValue, @NonNull TextView tvBookingPolicy,
      @NonNull TextView tvBookingRefCode, @NonNull TextView tvBookingRefCodeValue,
      @NonNull TextView tvFee, @NonNull TextView tvStateBooking,
      @NonNull TextView tvTimeBookingValue, @NonNull TextView tvTypeFee,
      @NonNull ConstraintLayout vBookingFeeInfo,
      @NonNull LayoutFeeChargingBookingBinding layoutFeeBooking, @NonNull View vDivider,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.bookingRedirect = bookingRedirect;
    this.feeLayout = feeLayout;
    this.layoutRegulation = layoutRegulation;
    this.tvBookingAddress = tvBookingAddress;
    this.tvBookingChargingTime = tvBookingChargingTime;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingDuration = tvBookingDuration;
    this.tvBookingDurationValue = tvBookingDurationValue;
    this.tvBookingPolicy = tvBookingPolicy;
    this.tvBookingRefCode = tvBookingRefCode;
    this.tvBookingRefCodeValue = tvBookingRefCodeValue;
    this.tvFee = tvFee;
    this.tvStateBooking = tvStateBooking;
    this.tvTimeBookingValue = tvTimeBookingValue;
    this.tvTypeFee = tvTypeFee;
    this.vBookingFeeInfo = vBookingFeeInfo;
    this.layoutFeeBooking = layoutFeeBooking;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A view that does not match the layout, or lacks any listed id, makes this throw instead of
   * returning a partly filled binding. Every lookup goes through rootView, so the ids are resolved
   * against the tree that was passed in.
   */
  @NonNull
  public static LayoutBookingDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id set to that view's id.
    int id;
    // The return inside this block runs only if every lookup succeeded; any break skips it and
    // falls through to the throw after the block.
    missingId: {
      id = R.id.iv_booking_redirect;
      AppCompatImageView bookingRedirect = ViewBindings.findChildViewById(rootView, id);
      if (bookingRedirect == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      ConstraintLayout feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.layout_regulation;
      View layoutRegulation = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegulation == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found and before the remaining lookups.
      // Any exception it raises therefore comes before a later missing id here could be reported.
      LayoutSelnozoRegulationBinding binding_layoutRegulation = LayoutSelnozoRegulationBinding.bind(layoutRegulation);

      id = R.id.tv_booking_address;
      TextView tvBookingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAddress == null) {
        break missingId;
      }

      id = R.id.tv_booking_charging_time;
      TextView tvBookingChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      TextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_duration;
      TextView tvBookingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDuration == null) {
        break missingId;
      }

      id = R.id.tv_booking_duration_value;
      TextView tvBookingDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_booking_policy;
      TextView tvBookingPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingPolicy == null) {
        break missingId;
      }

      id = R.id.tv_booking_ref_code;
      TextView tvBookingRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingRefCode == null) {
        break missingId;
      }

      id = R.id.tv_booking_ref_code_value;
      TextView tvBookingRefCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingRefCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_state_booking;
      TextView tvStateBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvStateBooking == null) {
        break missingId;
      }

      id = R.id.tv_time_booking_value;
      TextView tvTimeBookingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBookingValue == null) {
        break missingId;
      }

      id = R.id.tv_type_fee;
      TextView tvTypeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFee == null) {
        break missingId;
      }

      id = R.id.v_booking_fee_info;
      ConstraintLayout vBookingFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (vBookingFeeInfo == null) {
        break missingId;
      }

      // The id looked up here is v_charging_info, although the result is stored as
      // layoutFeeBooking.
      id = R.id.v_charging_info;
      View layoutFeeBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeBooking == null) {
        break missingId;
      }
      LayoutFeeChargingBookingBinding binding_layoutFeeBooking = LayoutFeeChargingBookingBinding.bind(layoutFeeBooking);

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      // The cast to CardView comes after all lookups, so a wrong root type raises
      // ClassCastException only when every child id was found.
      return new LayoutBookingDetailBinding((CardView) rootView, bookingRedirect, feeLayout,
          binding_layoutRegulation, tvBookingAddress, tvBookingChargingTime, tvBookingDate,
          tvBookingDuration, tvBookingDurationValue, tvBookingPolicy, tvBookingRefCode,
          tvBookingRefCodeValue, tvFee, tvStateBooking, tvTimeBookingValue, tvTypeFee,
          vBookingFeeInfo, binding_layoutFeeBooking, vDivider, vDivider1);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tv_fee is
    // reported with an entry name of tv_fee rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
