/*
 * Binds a layout whose root is the vehicle detail view, exposing it through getRoot and again as
 * vehicleDetailView, which holds the same object. Without an inflate method, callers must supply a
 * view that already exists.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailView;

public final class BsVehicleDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final VehicleDetailView rootView;

  @NonNull
  public final VehicleDetailView vehicleDetailView;

  private BsVehicleDetailLayoutBinding(@NonNull VehicleDetailView rootView,
      @NonNull VehicleDetailView vehicleDetailView) {
    this.rootView = rootView;
    this.vehicleDetailView = vehicleDetailView;
  }

  @Override
  @NonNull
  public VehicleDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsVehicleDetailLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a VehicleDetailView throws ClassCastException here.
    VehicleDetailView vehicleDetailView = (VehicleDetailView) rootView;

    return new BsVehicleDetailLayoutBinding((VehicleDetailView) rootView, vehicleDetailView);
  }
}
