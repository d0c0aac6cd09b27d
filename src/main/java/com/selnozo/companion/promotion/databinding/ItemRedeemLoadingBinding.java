/*
 * Binds the item_redeem_loading layout, whose only referenced view is its ShimmerView root.
 * inflate creates the root, optionally attaches it, and passes it to bind, which checks for null
 * and casts it before wrapping it.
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

public final class ItemRedeemLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerView rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ItemRedeemLoadingBinding(@NonNull ShimmerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching follows and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_redeem_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemLoadingBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only check is on the root itself, reported by the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ShimmerView.
    return new ItemRedeemLoadingBinding((ShimmerView) rootView);
  }
}
