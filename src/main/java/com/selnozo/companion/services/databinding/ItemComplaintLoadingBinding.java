/*
 * Exposes a loading placeholder row whose root view, returned by getRoot, is a ShimmerView from
 * the core widget package.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemComplaintLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }
}
