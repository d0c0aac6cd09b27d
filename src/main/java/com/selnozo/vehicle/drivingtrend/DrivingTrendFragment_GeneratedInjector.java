/*
 * Hilt entry point installed in the fragment component. Hilt_DrivingTrendFragment casts its
 * component to this interface and calls the method to fill in a DrivingTrendFragment's injected
 * fields.
 */
package com.selnozo.vehicle.drivingtrend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrivingTrendFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DrivingTrendFragment_GeneratedInjector {
  void injectDrivingTrendFragment(DrivingTrendFragment drivingTrendFragment);
}
