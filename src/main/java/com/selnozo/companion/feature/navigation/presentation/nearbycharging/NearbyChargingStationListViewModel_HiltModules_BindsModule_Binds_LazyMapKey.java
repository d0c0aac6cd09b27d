/*
 * Keeps the fully qualified NearbyChargingStationListViewModel class name as a string, so the
 * binds module's map key can name the class.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NearbyChargingStationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NearbyChargingStationListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selnozo.companion.feature.navigation.presentation.nearbycharging.NearbyChargingStationListViewModel";
}
