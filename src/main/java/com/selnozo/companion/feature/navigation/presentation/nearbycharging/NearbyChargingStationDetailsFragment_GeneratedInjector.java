/*
 * Declares the entry point through which the Hilt base fragment injects a
 * NearbyChargingStationDetailsFragment, called once from inject.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NearbyChargingStationDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NearbyChargingStationDetailsFragment_GeneratedInjector {
  void injectDetails(NearbyChargingStationDetailsFragment details);
}
