/*
 * Implements ViewBinding with one ConstraintLayout field, rootView, which getRoot returns
 * unchanged.
 */
package com.selnozo.companion.global.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentGlDemoBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
