/*
 * Holds a FrameLayout root that getRoot hands back as this binding's root view; it looks up no
 * child views.
 */
package com.selnozo.companion.promotion.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerViewVoucherDetailBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
