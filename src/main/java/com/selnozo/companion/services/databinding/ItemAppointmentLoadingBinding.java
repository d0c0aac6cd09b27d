/*
 * Exposes a ShimmerView as the root of an appointment loading item through the ViewBinding getRoot
 * method.
 */
package com.selnozo.companion.services.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemAppointmentLoadingBinding implements ViewBinding {
  private ShimmerView root;

  @Override
  @NonNull
  public ShimmerView getRoot() {
    return root;
  }
}
