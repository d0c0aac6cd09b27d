/*
 * Satisfies the ViewBinding contract: getRoot hands back the private rootView field, typed as
 * ConstraintLayout, and nothing else is stored.
 */
package com.selnozo.companion.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CustomVideoControllerNormalBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
