/*
 * Declares the Hilt entry point in the fragment component that injects
 * GlTestDriveVehicleStepFragment; it is invoked once, from its Hilt base class.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlTestDriveVehicleStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GlTestDriveVehicleStepFragment_GeneratedInjector {
  void injectFragment(GlTestDriveVehicleStepFragment fragment);
}
