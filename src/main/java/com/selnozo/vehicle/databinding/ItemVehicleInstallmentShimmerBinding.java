/*
 * Exposes a LinearLayout as the root of a view binding; getRoot returns the rootView field exactly
 * as it is held.
 */
package com.selnozo.vehicle.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemVehicleInstallmentShimmerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
