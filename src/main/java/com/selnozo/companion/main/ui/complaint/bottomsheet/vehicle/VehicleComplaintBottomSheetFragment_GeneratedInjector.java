/*
 * Declares the fragment-component entry point whose inject method supplies
 * VehicleComplaintBottomSheetFragment's dependencies when its base class calls it.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleComplaintBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleComplaintBottomSheetFragment_GeneratedInjector {
  void inject(VehicleComplaintBottomSheetFragment vehicleComplaintBottomSheetFragment);
}
