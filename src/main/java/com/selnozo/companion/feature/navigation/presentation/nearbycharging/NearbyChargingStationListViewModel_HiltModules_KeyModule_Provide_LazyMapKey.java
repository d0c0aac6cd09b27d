/*
 * Keeps the fully qualified NearbyChargingStationListViewModel class name as a string, so the key
 * module's map key can name the class.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NearbyChargingStationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "com.selnozo.companion.feature.navigation.presentation.nearbycharging.NearbyChargingStationListViewModel";
}
