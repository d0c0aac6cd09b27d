/*
 * Declares the typed view fields of the package-change fee screen on top of the data-binding base
 * class: bill items, package card, totals, VAT text, a pay button, and shimmer and empty views.
 * The abstract class only stores the views handed to its constructor. A concrete subclass resolves
 * them from the inflated tree and supplies them in constructor order. The static inflate methods
 * go through ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * the data-binding library creates for it, cast to this type.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;

import vn.selnozo.charginguikit.R;
import vn.selnozo.paymentkitui.ui.base.ItemBillView;

/**
 * Fields are public final and set once in the constructor, so after inflation each refers to one
 * fixed view for the binding's lifetime.
 */
public abstract class FragmentBatteryLeasingChangePackageFeeBinding extends ViewDataBinding {
  @NonNull
  public final VFIconTextButton btnPayNow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPackage;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivPackage;

  /**
   * Top-level RelativeLayout of the layout. In the Impl subclass this is bindings[0], the same
   * view passed to the base class as the layout root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlTotalAmount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ItemBillView tvApplyDate;

  @NonNull
  public final ItemBillView tvBillId;

  @NonNull
  public final AppCompatTextView tvCreatedTime;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final ItemBillView tvFromPackage;

  @NonNull
  public final AppCompatTextView tvNamePackage;

  @NonNull
  public final AppCompatTextView tvNamePackageLabel;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountLabel;

  @NonNull
  public final AppCompatTextView tvVAT;

  @NonNull
  public final AppCompatTextView tvVinCode;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl
   * subclass passes 0. _bindingComponent is forwarded unchanged and may be null when no default
   * component is set.
   */
  protected FragmentBatteryLeasingChangePackageFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VFIconTextButton btnPayNow, CardView cardView,
      ConstraintLayout clPackage, CardView cvPackage, View divider1, LinearLayout emptyView,
      ImageView ivPackage, RelativeLayout root, RelativeLayout rlTotalAmount,
      NestedScrollView scrollView, ShimmerView shimmerView, ItemBillView tvApplyDate,
      ItemBillView tvBillId, AppCompatTextView tvCreatedTime, AppCompatTextView tvEmptyTitle,
      ItemBillView tvFromPackage, AppCompatTextView tvNamePackage,
      AppCompatTextView tvNamePackageLabel, AppCompatTextView tvTitle,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvTotalAmountLabel, AppCompatTextView tvVAT,
      AppCompatTextView tvVinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayNow = btnPayNow;
    this.cardView = cardView;
    this.clPackage = clPackage;
    this.cvPackage = cvPackage;
    this.divider1 = divider1;
    this.emptyView = emptyView;
    this.ivPackage = ivPackage;
    this.root = root;
    this.rlTotalAmount = rlTotalAmount;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvApplyDate = tvApplyDate;
    this.tvBillId = tvBillId;
    this.tvCreatedTime = tvCreatedTime;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvFromPackage = tvFromPackage;
    this.tvNamePackage = tvNamePackage;
    this.tvNamePackageLabel = tvNamePackageLabel;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvVAT = tvVAT;
    this.tvVinCode = tvVinCode;
  }

  @NonNull
  public static FragmentBatteryLeasingChangePackageFeeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBatteryLeasingChangePackageFeeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add getRoot to a
    // container. The cast relies on the layout mapping to a subclass of this type, such as the
    // Impl class.
    return (FragmentBatteryLeasingChangePackageFeeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battery_leasing_change_package_fee, null, false, component);
  }
}
