/*
 * Implements ViewBinding by returning the ConstraintLayout held in its private rootView field.
 */
package com.selnozo.companion.notification.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingViewLayoutBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
