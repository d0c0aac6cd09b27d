/*
 * Holds a LinearLayout root that getRoot hands back as this binding's root view; it looks up no
 * child views.
 */
package com.selnozo.companion.promotion.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVoucherPlaceholderBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
