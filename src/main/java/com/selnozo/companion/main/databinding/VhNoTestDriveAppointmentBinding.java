/*
 * Exposes a ConstraintLayout root through getRoot, the one method the ViewBinding interface
 * requires.
 */
package com.selnozo.companion.main.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class VhNoTestDriveAppointmentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
