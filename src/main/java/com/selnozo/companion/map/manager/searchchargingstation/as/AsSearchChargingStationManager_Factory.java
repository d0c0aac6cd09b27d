/*
 * Dagger factory for AsSearchChargingStationManager, whose only dependency is a HEREManager.
 * create() stores the provider, and get() resolves a HEREManager and passes it to newInstance,
 * which calls the constructor.
 */
package com.selnozo.companion.map.manager.searchchargingstation.as;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so every resolution through get() yields a separate manager, even when
 * the HEREManager it receives is shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsSearchChargingStationManager_Factory implements Factory<AsSearchChargingStationManager> {
  private final Provider<HEREManager> managerProvider;

  public AsSearchChargingStationManager_Factory(Provider<HEREManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AsSearchChargingStationManager get() {
    // The HEREManager is fetched at call time, so its lifetime follows its own binding, not this
    // factory.
    return newInstance(managerProvider.get());
  }

  public static AsSearchChargingStationManager_Factory create(Provider<HEREManager> managerProvider) {
    return new AsSearchChargingStationManager_Factory(managerProvider);
  }

  public static AsSearchChargingStationManager newInstance(HEREManager manager) {
    return new AsSearchChargingStationManager(manager);
  }
}
