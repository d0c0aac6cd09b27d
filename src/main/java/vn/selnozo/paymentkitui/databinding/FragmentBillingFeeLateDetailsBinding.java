/*
 * Abstract data-binding view for fragment_billing_fee_late_details, holding final references to
 * twenty-four views. A concrete subclass fills every field through the protected constructor once
 * ViewDataBinding.inflateInternal has inflated the layout. Both inflate overloads end in
 * inflateInternal with no parent, so the returned root is never attached and callers must add it
 * themselves.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.paymentkitui.R;

public abstract class FragmentBillingFeeLateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentBill;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout llAmountPaid;

  @NonNull
  public final LinearLayout llAmountTotal;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlT;

  /**
   * rvListFession is a plain RecyclerView, unlike the BaseRecyclerView lists in the dialog
   * bindings. No adapter is set here, so the holder of the binding must supply one.
   */
  @NonNull
  public final RecyclerView rvListFession;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Most of the tv-prefixed fields are LineView instances. Only tvBill, tvBill2, tvLateFeeTitle
   * and tvTotalTitle are AppCompatTextView.
   */
  @NonNull
  public final LineView tvAmount;

  @NonNull
  public final LineView tvAmount2;

  @NonNull
  public final LineView tvAmountVat;

  @NonNull
  public final AppCompatTextView tvBill;

  @NonNull
  public final AppCompatTextView tvBill2;

  @NonNull
  public final LineView tvDiscount;

  @NonNull
  public final LineView tvLateDay;

  @NonNull
  public final LineView tvLateDayRate;

  @NonNull
  public final AppCompatTextView tvLateFeeTitle;

  @NonNull
  public final LineView tvReduce;

  @NonNull
  public final LineView tvReduceVAT;

  @NonNull
  public final LineView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalTitle;

  @NonNull
  public final LineView tvWillPay;

  /**
   * The parameter order must match the order in which the subclass passes the resolved views.
   * Several parameters share the LineView type, so if the order changed on one side only, views
   * would be swapped without any compile error.
   */
  protected FragmentBillingFeeLateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout contentBill, View divider1,
      LinearLayout llAmountPaid, LinearLayout llAmountTotal, LinearLayout llInfo,
      RelativeLayout rlT, RecyclerView rvListFession, NestedScrollView scrollView,
      ShimmerView shimmerView, LineView tvAmount, LineView tvAmount2, LineView tvAmountVat,
      AppCompatTextView tvBill, AppCompatTextView tvBill2, LineView tvDiscount, LineView tvLateDay,
      LineView tvLateDayRate, AppCompatTextView tvLateFeeTitle, LineView tvReduce,
      LineView tvReduceVAT, LineView tvTotalAmount, AppCompatTextView tvTotalTitle,
      LineView tvWillPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentBill = contentBill;
    this.divider1 = divider1;
    this.llAmountPaid = llAmountPaid;
    this.llAmountTotal = llAmountTotal;
    this.llInfo = llInfo;
    this.rlT = rlT;
    this.rvListFession = rvListFession;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmountVat = tvAmountVat;
    this.tvBill = tvBill;
    this.tvBill2 = tvBill2;
    this.tvDiscount = tvDiscount;
    this.tvLateDay = tvLateDay;
    this.tvLateDayRate = tvLateDayRate;
    this.tvLateFeeTitle = tvLateFeeTitle;
    this.tvReduce = tvReduce;
    this.tvReduceVAT = tvReduceVAT;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWillPay = tvWillPay;
  }

  @NonNull
  public static FragmentBillingFeeLateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and is null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingFeeLateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is always inflated with a null parent and attachToParent false, so no parent's
    // layout parameters are applied at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_fee_late_details, null, false, component);
  }
}
