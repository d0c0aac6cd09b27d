package com.selnozo.companion.services.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The type Fragment gl list rsa service history binding.
 *
 */
public final class FragmentGlListRsaServiceHistoryBinding implements ViewBinding {
  /**
   * The Root.
   */
  @NonNull
  private ConstraintLayout root;

  /**
   * This binding exposes only its root layout and holds no references to child views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
