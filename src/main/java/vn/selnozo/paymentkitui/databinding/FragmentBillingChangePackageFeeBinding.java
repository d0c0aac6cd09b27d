/*
 * Declares the data-binding view for fragment_billing_change_package_fee as an abstract
 * ViewDataBinding with final references to twenty-four views. A concrete subclass fills these
 * fields through the protected constructor. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns that subclass. Unlike the
 * plain view bindings, this class has no bind method and no parent parameter, so the layout is
 * always inflated detached.
 */
package vn.selnozo.paymentkitui.databinding;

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

import vn.selnozo.paymentkitui.R;
import vn.selnozo.paymentkitui.ui.base.ItemBillView;

public abstract class FragmentBillingChangePackageFeeBinding extends ViewDataBinding {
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
   * The concrete subclass fills rlT from bindings slot 0, which is the root, so rlT is the
   * RelativeLayout at the top of the layout.
   */
  @NonNull
  public final RelativeLayout rlT;

  @NonNull
  public final RelativeLayout rlTotalAmount;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Despite the tv prefix, tvApplyDate, tvBillID, tvFromPackage, tvPaymentMethod and tvPaymentTime
   * are ItemBillView instances, not text views. Only the ItemBillView type determines what can be
   * done with them.
   */
  @NonNull
  public final ItemBillView tvApplyDate;

  @NonNull
  public final ItemBillView tvBillID;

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
  public final ItemBillView tvPaymentMethod;

  @NonNull
  public final ItemBillView tvPaymentTime;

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
   * The constructor takes every view already resolved. The third argument is the number of
   * observable fields the subclass watches, and it is passed straight to ViewDataBinding; the
   * concrete subclass passes 0.
   */
  protected FragmentBillingChangePackageFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clPackage, CardView cvPackage,
      View divider1, LinearLayout emptyView, ImageView ivPackage, RelativeLayout rlT,
      RelativeLayout rlTotalAmount, NestedScrollView scrollView, ShimmerView shimmerView,
      ItemBillView tvApplyDate, ItemBillView tvBillID, AppCompatTextView tvCreatedTime,
      AppCompatTextView tvEmptyTitle, ItemBillView tvFromPackage, AppCompatTextView tvNamePackage,
      AppCompatTextView tvNamePackageLabel, ItemBillView tvPaymentMethod,
      ItemBillView tvPaymentTime, AppCompatTextView tvTitle, AppCompatTextView tvTotalAmount,
      AppCompatTextView tvTotalAmountLabel, AppCompatTextView tvVAT, AppCompatTextView tvVinCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clPackage = clPackage;
    this.cvPackage = cvPackage;
    this.divider1 = divider1;
    this.emptyView = emptyView;
    this.ivPackage = ivPackage;
    this.rlT = rlT;
    this.rlTotalAmount = rlTotalAmount;
    this.scrollView = scrollView;
    this.shimmerView = shimmerView;
    this.tvApplyDate = tvApplyDate;
    this.tvBillID = tvBillID;
    this.tvCreatedTime = tvCreatedTime;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvFromPackage = tvFromPackage;
    this.tvNamePackage = tvNamePackage;
    this.tvNamePackageLabel = tvNamePackageLabel;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentTime = tvPaymentTime;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvVAT = tvVAT;
    this.tvVinCode = tvVinCode;
  }

  @NonNull
  public static FragmentBillingChangePackageFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBillingChangePackageFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is always inflated with a null parent and attachToParent false. The returned
    // object is the concrete subclass mapped to this layout, typed here as the abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_billing_change_package_fee, null, false, component);
  }
}
