/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout, offering only getRoot and no
 * inflate or bind methods.
 */
package com.selnozo.companion.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectPhotoAlbumBinding implements ViewBinding {
  // Never assigned; getRoot() returns null.
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
