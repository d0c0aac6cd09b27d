/*
 * Groups the two modules that register NearbyChargingStationListViewModel with Hilt; BindsModule
 * declares no members here.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NearbyChargingStationListViewModel.class
)
public final class NearbyChargingStationListViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns the constant true; KeyModule_ProvideFactory forwards to this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
