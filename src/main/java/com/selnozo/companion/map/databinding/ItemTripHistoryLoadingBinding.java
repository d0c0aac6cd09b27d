/*
 * Exposes a ShimmerView through getRoot as the root of a view binding; the class holds no other
 * views.
 */
package com.selnozo.companion.map.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemTripHistoryLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return rootView;
  }
}
