/*
 * Exposes a ConstraintLayout as the binding root through the ViewBinding getRoot contract, typed
 * so callers need no cast.
 */
package com.selnozo.companion.feature.navigation.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMapBsListBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
