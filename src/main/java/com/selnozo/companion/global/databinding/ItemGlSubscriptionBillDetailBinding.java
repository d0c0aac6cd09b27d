/*
 * Wraps an already built subscription bill detail item whose root is a LinearLayout, and exposes
 * typed references to its required children. Callers pass that root to bind, which resolves the
 * children one id at a time in a fixed order. The first id that yields null ends the search with a
 * NullPointerException naming it. Otherwise the private constructor stores every reference and
 * getRoot returns the root. With no inflate method here, the caller supplies the hierarchy.
 */
package com.selnozo.companion.global.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;

public final class ItemGlSubscriptionBillDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the bound view itself, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields (componentCpo, componentDiscount, componentSubscriptionFee,
   * componentSubscriptionName, llTax, vehicleInfo) and the text views come from independent id
   * lookups, so each id must exist in the layout on its own.
   */
  @NonNull
  public final LinearLayout componentCpo;

  @NonNull
  public final LinearLayout componentDiscount;

  @NonNull
  public final LinearLayout componentSubscriptionFee;

  @NonNull
  public final LinearLayout componentSubscriptionName;

  @NonNull
  public final LinearLayout llTax;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCpo;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubscriptionFee;

  @NonNull
  public final AppCompatTextView tvSubscriptionName;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvTax;

  /**
   * tvTaxLabel and tvTax are separate lookups, so a layout must provide both ids even though both
   * concern tax.
   */
  @NonNull
  public final AppCompatTextView tvTaxLabel;

  @NonNull
  public final AppCompatTextView tvTotalPaid;

  @NonNull
  public final AppCompatTextView tvTransactionTime;

  @NonNull
  public final AppCompatTextView tvVinCode;

  @NonNull
  public final LinearLayout vehicleInfo;

  /**
   * Called only from bind once all lookups have succeeded, so no field of a resulting instance is
   * null; it assigns the arguments and checks nothing.
   */
  private ItemGlSubscriptionBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout componentCpo, @NonNull LinearLayout componentDiscount,
      @NonNull LinearLayout componentSubscriptionFee, @NonNull LinearLayout componentSubscriptionName,
      @NonNull LinearLayout llTax, @NonNull AppCompatTextView tvCardNumber,
      @NonNull AppCompatTextView tvCpo, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSubscriptionFee,
      @NonNull AppCompatTextView tvSubscriptionName, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvTax, @NonNull AppCompatTextView tvTaxLabel,
      @NonNull AppCompatTextView tvTotalPaid, @NonNull AppCompatTextView tvTransactionTime,
      @NonNull AppCompatTextView tvVinCode, @NonNull LinearLayout vehicleInfo) {
    this.rootView = rootView;
    this.componentCpo = componentCpo;
    this.componentDiscount = componentDiscount;
    this.componentSubscriptionFee = componentSubscriptionFee;
    this.componentSubscriptionName = componentSubscriptionName;
    this.llTax = llTax;
    this.tvCardNumber = tvCardNumber;
    this.tvCpo = tvCpo;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvSubscriptionFee = tvSubscriptionFee;
    this.tvSubscriptionName = tvSubscriptionName;
    this.tvSubtotal = tvSubtotal;
    this.tvTax = tvTax;
    this.tvTaxLabel = tvTaxLabel;
    this.tvTotalPaid = tvTotalPaid;
    this.tvTransactionTime = tvTransactionTime;
    this.tvVinCode = tvVinCode;
    this.vehicleInfo = vehicleInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout containing every id below. The root cast happens
   * only after all children are found, so a wrong root type throws ClassCastException after a
   * successful search, not the missing-view error.
   */
  @NonNull
  public static ItemGlSubscriptionBillDetailBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that the error path can name the exact id that failed.
    int id;
    // Any failed lookup breaks past the return to the code after this block; full success returns
    // from inside it.
    missingId: {
      id = R.id.component_cpo;
      LinearLayout componentCpo = ViewBindings.findChildViewById(rootView, id);
      if (componentCpo == null) {
        break missingId;
      }

      // This id is written componentDiscount, unlike the snake_case ids around it, and the lookup
      // must match R exactly.
      id = R.id.componentDiscount;
      LinearLayout componentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (componentDiscount == null) {
        break missingId;
      }

      id = R.id.component_subscription_fee;
      LinearLayout componentSubscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (componentSubscriptionFee == null) {
        break missingId;
      }

      id = R.id.component_subscription_name;
      LinearLayout componentSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (componentSubscriptionName == null) {
        break missingId;
      }

      id = R.id.ll_tax;
      LinearLayout llTax = ViewBindings.findChildViewById(rootView, id);
      if (llTax == null) {
        break missingId;
      }

      // If several ids are missing, only the first in this order is reported. For example, with
      // tv_card_number and tv_vin_code both absent, the message names tv_card_number.
      id = R.id.tv_card_number;
      // A view found under this id but of a different type makes the assignment throw
      // ClassCastException, because the lookup result takes the type of the receiving variable.
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_cpo;
      AppCompatTextView tvCpo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpo == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_fee;
      AppCompatTextView tvSubscriptionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionFee == null) {
        break missingId;
      }

      id = R.id.tv_subscription_name;
      AppCompatTextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_label;
      AppCompatTextView tvTaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_paid;
      AppCompatTextView tvTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaid == null) {
        break missingId;
      }

      id = R.id.tv_transaction_time;
      AppCompatTextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.vehicle_info;
      LinearLayout vehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfo == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast then fixes the root type returned by
      // getRoot.
      return new ItemGlSubscriptionBillDetailBinding((LinearLayout) rootView, componentCpo,
          componentDiscount, componentSubscriptionFee, componentSubscriptionName, llTax,
          tvCardNumber, tvCpo, tvDiscount, tvName, tvSubscriptionFee, tvSubscriptionName, tvSubtotal,
          tvTax, tvTaxLabel, tvTotalPaid, tvTransactionTime, tvVinCode, vehicleInfo);
    }
    // getResourceName turns the numeric id into package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
