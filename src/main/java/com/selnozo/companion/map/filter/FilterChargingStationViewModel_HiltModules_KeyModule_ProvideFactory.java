/*
 * Exposes KeyModule's marker value as a Factory<Boolean> by delegating to the module's static
 * provide, so every get returns true. create hands out one shared instance.
 */
package com.selnozo.companion.map.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterChargingStationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only when create first touches it, so the shared instance is built
   * lazily, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
