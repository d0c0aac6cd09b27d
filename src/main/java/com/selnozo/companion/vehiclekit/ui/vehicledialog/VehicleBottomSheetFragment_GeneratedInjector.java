/*
 * Hilt entry point installed in the fragment component; Hilt_VehicleBottomSheetFragment casts its
 * generated component to this interface and calls inject once to fill the fragment's injected
 * members.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleBottomSheetFragment_GeneratedInjector {
  void inject(VehicleBottomSheetFragment vehicleBottomSheetFragment);
}
