/*
 * Exposes a LinearLayout as a ViewBinding root, with getRoot returning the rootView field
 * unchanged.
 */
package com.selnozo.companion.promotion.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRedeemPlaceholderBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
