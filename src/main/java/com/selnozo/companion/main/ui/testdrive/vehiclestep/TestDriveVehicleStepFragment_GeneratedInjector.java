/*
 * Entry point installed in the fragment component; the Hilt fragment base casts its component to
 * this type and passes the concrete fragment to inject.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestDriveVehicleStepFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestDriveVehicleStepFragment_GeneratedInjector {
  void inject(TestDriveVehicleStepFragment testDriveVehicleStepFragment);
}
