/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment's
 * component is cast to so it can inject members into GlobalFilterChargingStationFragment.
 */
package com.selnozo.companion.map.filter.global;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GlobalFilterChargingStationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GlobalFilterChargingStationFragment_GeneratedInjector {
  void inject(GlobalFilterChargingStationFragment globalFilterChargingStationFragment);
}
