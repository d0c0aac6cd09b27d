/*
 * Declares the Hilt entry point, installed in the fragment component, that the fragment's
 * component is cast to so it can inject members into FilterChargingStationFragment.
 */
package com.selnozo.companion.map.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterChargingStationFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FilterChargingStationFragment_GeneratedInjector {
  void inject(FilterChargingStationFragment filterChargingStationFragment);
}
