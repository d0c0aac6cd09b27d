/*
 * Exposes a ShimmerView as the ViewBinding root by returning the private rootView field from
 * getRoot.
 */
package com.selnozo.companion.services.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemTestDriveAppointmentLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  public ShimmerView getRoot() {
    return rootView;
  }
}
