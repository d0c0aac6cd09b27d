/*
 * Binds item_voucher_loading, whose root is itself a ShimmerView with no child views to look up,
 * so bind only checks and casts the root.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.promotion.R;

public final class ItemVoucherLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  private ItemVoucherLoadingBinding(@NonNull ShimmerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherLoadingBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure checked, and it surfaces as a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemVoucherLoadingBinding((ShimmerView) rootView);
  }
}
