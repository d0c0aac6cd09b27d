/*
 * Supplies the KeyModule boolean to Dagger. get boxes the result of the static provide, which only
 * forwards to NearbyChargingStationListViewModel_HiltModules.KeyModule.provide, so every call
 * yields true.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NearbyChargingStationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearbyChargingStationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NearbyChargingStationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when InstanceHolder is first loaded.
   */
  private static final class InstanceHolder {
    static final NearbyChargingStationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyChargingStationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
