package com.selnozo.companion.map.filter.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalFilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes KeyModule.provide(), which always returns true, so every call yields Boolean.TRUE.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return GlobalFilterChargingStationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Single shared factory. It holds no state, so one instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final GlobalFilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalFilterChargingStationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
