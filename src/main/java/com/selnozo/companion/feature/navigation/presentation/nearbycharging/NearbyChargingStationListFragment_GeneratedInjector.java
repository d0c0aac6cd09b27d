/*
 * Declares the entry point the Hilt base fragment casts its component to, then calls injectList
 * once per NearbyChargingStationListFragment.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyChargingStationListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NearbyChargingStationListFragment_GeneratedInjector {
  void injectList(NearbyChargingStationListFragment list);
}
