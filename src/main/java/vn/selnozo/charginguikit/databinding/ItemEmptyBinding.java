/*
 * Implements ViewBinding with a ConstraintLayout-typed root; getRoot returns the private rootView
 * field as is.
 */
package vn.selnozo.charginguikit.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
