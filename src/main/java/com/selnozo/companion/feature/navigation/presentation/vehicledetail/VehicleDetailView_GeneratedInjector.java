/*
 * Hilt entry point installed in ViewComponent. Hilt_VehicleDetailView casts its component to this
 * interface and calls injectVehicleDetailView to fill the fields of a VehicleDetailView.
 */
package com.selnozo.companion.feature.navigation.presentation.vehicledetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleDetailView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface VehicleDetailView_GeneratedInjector {
  void injectVehicleDetailView(VehicleDetailView vehicleDetailView);
}
