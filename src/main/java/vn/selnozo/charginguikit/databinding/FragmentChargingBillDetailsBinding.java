/*
 * Binds the views of R.layout.fragment_charging_bill_details to typed final fields. Either inflate
 * overload builds the tree from that layout and hands its root to bind. bind looks up every
 * required descendant by id and stops at the first that is absent. Only when all are found does it
 * call the private constructor. The object cannot change after construction, and getRoot returns
 * the FrameLayout that the fields were found under.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentChargingBillDetailsBinding implements ViewBinding {
  /**
   * Holds the reference passed to bind, so it is the ancestor of every child view stored in the
   * fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This button type comes from the shared core widget package, so the view at R.id.btn_pay_now
   * must be that class or a subclass; otherwise the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VFIconTextButton btnPayNow;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a plain ImageView at
   * R.id.iv_booking_redirect would fail the cast in bind, while ivVehicle accepts any ImageView.
   */
  @NonNull
  public final AppCompatImageView ivBookingRedirect;

  @NonNull
  public final ImageView ivVehicle;

  /**
   * The lookup searches all descendants recursively, so fields nested inside this scroll container
   * are still found directly from the root.
   */
  @NonNull
  public final NestedScrollView layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutDiscount;

  @NonNull
  public final LinearLayoutCompat layoutPaymentMethod;

  @NonNull
  public final LinearLayout llChargingFee;

  @NonNull
  public final LinearLayout llVehicleInfo;

  @NonNull
  public final LinearLayout llVoucher;

  /**
   * BaseRecyclerView comes from the core widget package, unlike rcvPaymentMethod, which is a plain
   * RecyclerView; the declared field type is what bind casts each found view to.
   */
  @NonNull
  public final BaseRecyclerView rcvBillInfo;

  @NonNull
  public final BaseRecyclerView rcvChargingAmounts;

  @NonNull
  public final RecyclerView rcvPaymentMethod;

  /**
   * The TextView fields from here down accept any TextView subclass, so the layout may use a
   * subclass such as AppCompatTextView for these ids.
   */
  @NonNull
  public final TextView tvDescDiscount;

  @NonNull
  public final TextView tvDescSubAmount;

  @NonNull
  public final TextView tvDescTotalAmount;

  @NonNull
  public final TextView tvDescVoucher;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionTimeLabel;

  @NonNull
  public final TextView tvTransactionTimeValue;

  @NonNull
  public final TextView tvVehicleCode;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVoucher;

  /**
   * This is the last field and the last lookup in bind, so a layout missing only
   * R.id.view_promotion fails after every other lookup has already succeeded.
   */
  @NonNull
  public final LinearLayout viewPromotion;

  /**
   * The constructor is private, so an instance can only come from bind, called directly or through
   * inflate, which passes only non-null views.
   */
  private FragmentChargingBillDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull VFIconTextButton btnPayNow, @NonNull AppCompatImageView ivBookingRedirect,
      @NonNull ImageView ivVehicle, @NonNull NestedScrollView layoutContainer,
      @NonNull LinearLayoutCompat layoutDiscount, @NonNull LinearLayoutCompat layoutPaymentMethod,
      @NonNull LinearLayout llChargingFee, @NonNull LinearLayout llVehicleInfo,
      @NonNull LinearLayout llVoucher, @NonNull BaseRecyclerView rcvBillInfo,
      @NonNull BaseRecyclerView rcvChargingAmounts, @NonNull RecyclerView rcvPaymentMethod,
      @NonNull TextView tvDescDiscount, @NonNull TextView tvDescSubAmount,
      @NonNull TextView tvDescTotalAmount, @NonNull TextView tvDescVoucher,
      @NonNull TextView tvDiscount, @NonNull TextView tvLocation, @NonNull TextView tvSubAmount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTransactionTimeLabel, @NonNull TextView tvTransactionTimeValue,
      @NonNull TextView tvVehicleCode, @NonNull TextView tvVehicleName,
      @NonNull TextView tvVoucher, @NonNull LinearLayout viewPromotion) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.ivBookingRedirect = ivBookingRedirect;
    this.ivVehicle = ivVehicle;
    this.layoutContainer = layoutContainer;
    this.layoutDiscount = layoutDiscount;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.llChargingFee = llChargingFee;
    this.llVehicleInfo = llVehicleInfo;
    this.llVoucher = llVoucher;
    this.rcvBillInfo = rcvBillInfo;
    this.rcvChargingAmounts = rcvChargingAmounts;
    this.rcvPaymentMethod = rcvPaymentMethod;
    this.tvDescDiscount = tvDescDiscount;
    this.tvDescSubAmount = tvDescSubAmount;
    this.tvDescTotalAmount = tvDescTotalAmount;
    this.tvDescVoucher = tvDescVoucher;
    this.tvDiscount = tvDiscount;
    this.tvLocation = tvLocation;
    this.tvSubAmount = tvSubAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionTimeLabel = tvTransactionTimeLabel;
    this.tvTransactionTimeValue = tvTransactionTimeValue;
    this.tvVehicleCode = tvVehicleCode;
    this.tvVehicleName = tvVehicleName;
    this.tvVoucher = tvVoucher;
    this.viewPromotion = viewPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root and nothing
   * is attached.
   */
  @NonNull
  public static FragmentChargingBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargingBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because with true the inflater returns parent rather than
    // the layout root; inflating against parent still applies its layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_charging_bill_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargingBillDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // A failed lookup breaks out of this labeled block, jumps straight to the error path below and
    // skips the constructor call.
    missingId: {
      id = R.id.btn_pay_now;
      // findChildViewById is generic, so the assignment casts the found view to VFIconTextButton;
      // a view of another type with this id throws ClassCastException instead of being reported as
      // missing.
      VFIconTextButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.iv_booking_redirect;
      // Only the root's descendants are searched, not the root itself, so a root that carried this
      // id would still count as missing.
      AppCompatImageView ivBookingRedirect = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingRedirect == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_container;
      NestedScrollView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayoutCompat layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_payment_method;
      LinearLayoutCompat layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ll_charging_fee;
      LinearLayout llChargingFee = ViewBindings.findChildViewById(rootView, id);
      if (llChargingFee == null) {
        break missingId;
      }

      id = R.id.ll_vehicle_info;
      LinearLayout llVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleInfo == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rcv_bill_info;
      BaseRecyclerView rcvBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvBillInfo == null) {
        break missingId;
      }

      id = R.id.rcv_charging_amounts;
      BaseRecyclerView rcvChargingAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargingAmounts == null) {
        break missingId;
      }

      id = R.id.rcv_payment_method;
      RecyclerView rcvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rcvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_desc_discount;
      TextView tvDescDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDiscount == null) {
        break missingId;
      }

      id = R.id.tv_desc_sub_amount;
      TextView tvDescSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSubAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc_total_amount;
      TextView tvDescTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_desc_voucher;
      TextView tvDescVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVoucher == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_sub_amount;
      TextView tvSubAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAmount == null) {
        break missingId;
      }

      // Lookups run in field-name order: if tv_time and tv_voucher were both absent, the message
      // would name tv_time, because the block exits at the first null.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time_label;
      TextView tvTransactionTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time_value;
      TextView tvTransactionTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_code;
      TextView tvVehicleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCode == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.view_promotion;
      LinearLayout viewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotion == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentChargingBillDetailsBinding((FrameLayout) rootView, btnPayNow,
          ivBookingRedirect, ivVehicle, layoutContainer, layoutDiscount, layoutPaymentMethod,
          llChargingFee, llVehicleInfo, llVoucher, rcvBillInfo, rcvChargingAmounts,
          rcvPaymentMethod, tvDescDiscount, tvDescSubAmount, tvDescTotalAmount, tvDescVoucher,
          tvDiscount, tvLocation, tvSubAmount, tvTime, tvTitle, tvTotalAmount,
          tvTransactionTimeLabel, tvTransactionTimeValue, tvVehicleCode, tvVehicleName, tvVoucher,
          viewPromotion);
    }
    // id holds the id of the failed lookup, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces from this method as a NullPointerException, not as an error from the
    // inflater.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
