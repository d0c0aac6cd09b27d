/*
 * Binds the views of the billing summary layout into one object, with a public final field for
 * each of eighteen child views and the root held twice. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view to bind
 * directly. bind looks each child up by resource ID in a fixed order and throws on the first one
 * it cannot find, so any binding it returns has every field set. The root must be a
 * VFSwipeRefreshLayout, and swipeRefreshLayout refers to that same root object.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.refresh.VFSwipeRefreshLayout;

import vn.selnozo.paymentkitui.R;
import vn.selnozo.paymentkitui.view.ButtonPay;

/**
 * Instances come only from bind, since the constructor is private, and the fields are final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentBillingSummaryBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same object is also exposed publicly as
   * swipeRefreshLayout.
   */
  @NonNull
  private final VFSwipeRefreshLayout rootView;

  @NonNull
  public final ButtonPay btnPay;

  @NonNull
  public final CustomItemView civVoucher;

  @NonNull
  public final CardView cvAmount;

  @NonNull
  public final CardView cvPaymentMethod;

  @NonNull
  public final FrameLayout flPaymentMethod;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llDebit;

  @NonNull
  public final LinearLayout lnSubtotal;

  @NonNull
  public final LinearLayout lnTotalDiscount;

  @NonNull
  public final LinearLayout lnTotalPayment;

  @NonNull
  public final RecyclerView rvBilling;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final NestedScrollView svSummary;

  /**
   * Not found by ID: bind fills it with the root view cast to VFSwipeRefreshLayout, so it is
   * always identical to getRoot().
   */
  @NonNull
  public final VFSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAddPayment;

  @NonNull
  public final AppCompatTextView tvDebit;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvSubtotal;

  @NonNull
  public final AppCompatTextView tvTotalPayment;

  private FragmentBillingSummaryBinding(@NonNull VFSwipeRefreshLayout rootView,
      @NonNull ButtonPay btnPay, @NonNull CustomItemView civVoucher, @NonNull CardView cvAmount,
      @NonNull CardView cvPaymentMethod, @NonNull FrameLayout flPaymentMethod,
      @NonNull ImageView icon, @NonNull LinearLayout llDebit, @NonNull LinearLayout lnSubtotal,
      @NonNull LinearLayout lnTotalDiscount, @NonNull LinearLayout lnTotalPayment,
      @NonNull RecyclerView rvBilling, @NonNull ShimmerView shimmerView,
      @NonNull NestedScrollView svSummary, @NonNull VFSwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvAddPayment, @NonNull AppCompatTextView tvDebit,
      @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvSubtotal,
      @NonNull AppCompatTextView tvTotalPayment) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.civVoucher = civVoucher;
    this.cvAmount = cvAmount;
    this.cvPaymentMethod = cvPaymentMethod;
    this.flPaymentMethod = flPaymentMethod;
    this.icon = icon;
    this.llDebit = llDebit;
    this.lnSubtotal = lnSubtotal;
    this.lnTotalDiscount = lnTotalDiscount;
    this.lnTotalPayment = lnTotalPayment;
    this.rvBilling = rvBilling;
    this.shimmerView = shimmerView;
    this.svSummary = svSummary;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddPayment = tvAddPayment;
    this.tvDebit = tvDebit;
    this.tvDiscount = tvDiscount;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalPayment = tvTotalPayment;
  }

  /**
   * Narrows the ViewBinding return type to the layout's real root class, so callers need no cast.
   */
  @Override
  @NonNull
  public VFSwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and the root
   * is left unattached.
   */
  @NonNull
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, while parent
    // is still used to build its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_billing_summary, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillingSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result that breaks out of this block leaves id
    // holding the ID that failed. Example: btnPay found, civ_voucher not, so id stays
    // R.id.civ_voucher and the message below names that resource.
    missingId: {
      id = R.id.btnPay;
      ButtonPay btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.civ_voucher;
      CustomItemView civVoucher = ViewBindings.findChildViewById(rootView, id);
      if (civVoucher == null) {
        break missingId;
      }

      id = R.id.cv_amount;
      CardView cvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cvAmount == null) {
        break missingId;
      }

      id = R.id.cv_payment_method;
      CardView cvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.fl_payment_method;
      FrameLayout flPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (flPaymentMethod == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_debit;
      LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
      if (llDebit == null) {
        break missingId;
      }

      id = R.id.lnSubtotal;
      LinearLayout lnSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lnSubtotal == null) {
        break missingId;
      }

      id = R.id.lnTotalDiscount;
      LinearLayout lnTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalDiscount == null) {
        break missingId;
      }

      id = R.id.lnTotalPayment;
      LinearLayout lnTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (lnTotalPayment == null) {
        break missingId;
      }

      id = R.id.rvBilling;
      RecyclerView rvBilling = ViewBindings.findChildViewById(rootView, id);
      if (rvBilling == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.svSummary;
      NestedScrollView svSummary = ViewBindings.findChildViewById(rootView, id);
      if (svSummary == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById searches below the root
      // rather than the root itself; a root of another type throws ClassCastException here.
      VFSwipeRefreshLayout swipeRefreshLayout = (VFSwipeRefreshLayout) rootView;

      id = R.id.tv_add_payment;
      AppCompatTextView tvAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPayment == null) {
        break missingId;
      }

      id = R.id.tv_debit;
      AppCompatTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      AppCompatTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; any null jumps past this return to the
      // throw below.
      return new FragmentBillingSummaryBinding((VFSwipeRefreshLayout) rootView, btnPay, civVoucher,
          cvAmount, cvPaymentMethod, flPaymentMethod, icon, llDebit, lnSubtotal, lnTotalDiscount,
          lnTotalPayment, rvBilling, shimmerView, svSummary, swipeRefreshLayout, tvAddPayment,
          tvDebit, tvDiscount, tvSubtotal, tvTotalPayment);
    }
    // Turns the failing int ID into its resource name in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
