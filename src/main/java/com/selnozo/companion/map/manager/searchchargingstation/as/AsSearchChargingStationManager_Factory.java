package com.selnozo.companion.map.manager.searchchargingstation.as;

import com.selnozo.companion.map.manager.HEREManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsSearchChargingStationManager_Factory implements Factory<AsSearchChargingStationManager> {
  private Provider<HEREManager> managerProvider;

  @Override
  public AsSearchChargingStationManager get() {
    // The HERE manager is resolved only when a search manager is requested, not when this factory
    // is created.
    return newInstance(managerProvider.get());
  }

  public static AsSearchChargingStationManager newInstance(HEREManager manager) {
    return new AsSearchChargingStationManager(manager);
  }
}
