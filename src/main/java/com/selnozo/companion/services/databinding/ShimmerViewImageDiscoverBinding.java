/*
 * Implements ViewBinding with a FrameLayout-typed root, and getRoot returns the held rootView
 * field.
 */
package com.selnozo.companion.services.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShimmerViewImageDiscoverBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
