/*
 * Wraps the fragment_voucher_to_apply layout, rooted in a RelativeLayout, and keeps typed
 * references to nine views inside it. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves each required ID in order and throws, naming the first ID it cannot find,
 * before any instance exists. The references are final, so one binding serves a single inflated
 * tree for its whole life.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.promotion.R;

public final class FragmentVoucherToApplyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ImageView imvInfo;

  @NonNull
  public final LinearLayout llEmptyVoucher;

  @NonNull
  public final LinearLayout llRedeem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseRecyclerView voucherRecyclerView;

  /**
   * Declared as FrameLayout, so the view with ID rl_bottom in the layout must be a FrameLayout or
   * a subclass. Otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final AppCompatTextView tvTitleRedeem;

  /**
   * Reached only from bind, after every view has been found.
   */
  private FragmentVoucherToApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnApply, @NonNull ImageView imvEmpty, @NonNull ImageView imvInfo,
      @NonNull LinearLayout llEmptyVoucher, @NonNull LinearLayout llRedeem,
      @NonNull NestedScrollView scrollView, @NonNull BaseRecyclerView voucherRecyclerView,
      @NonNull FrameLayout rlBottom, @NonNull AppCompatTextView tvTitleRedeem) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imvEmpty = imvEmpty;
    this.imvInfo = imvInfo;
    this.llEmptyVoucher = llEmptyVoucher;
    this.llRedeem = llRedeem;
    this.scrollView = scrollView;
    this.voucherRecyclerView = voucherRecyclerView;
    this.rlBottom = rlBottom;
    this.tvTitleRedeem = tvTitleRedeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentVoucherToApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherToApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, and false defers
    // attaching to the explicit addView below. That call requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_voucher_to_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherToApplyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that ID for the error message.
    int id;
    // Lookups run in declaration order, and the first null one breaks out to the error path.
    // Example: if imv_info is missing, btn_apply and imv_empty succeed and the exception names
    // imv_info, even if later IDs are missing too.
    missingId: {
      id = R.id.btn_apply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.imv_info;
      ImageView imvInfo = ViewBindings.findChildViewById(rootView, id);
      if (imvInfo == null) {
        break missingId;
      }

      id = R.id.ll_empty_voucher;
      LinearLayout llEmptyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyVoucher == null) {
        break missingId;
      }

      id = R.id.ll_redeem;
      LinearLayout llRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llRedeem == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rcv_voucher;
      BaseRecyclerView voucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_title_redeem;
      AppCompatTextView tvTitleRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRedeem == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout uses another
      // root type.
      return new FragmentVoucherToApplyBinding((RelativeLayout) rootView, btnApply, imvEmpty,
          imvInfo, llEmptyVoucher, llRedeem, scrollView, voucherRecyclerView, rlBottom, tvTitleRedeem);
    }
    // Builds the message from the resource name of the failed ID, so it shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
