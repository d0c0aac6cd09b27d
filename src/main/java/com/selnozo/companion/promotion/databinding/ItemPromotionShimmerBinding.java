/*
 * Exposes a RelativeLayout as a ViewBinding root, with getRoot returning the rootView field
 * unchanged.
 */
package com.selnozo.companion.promotion.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPromotionShimmerBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
