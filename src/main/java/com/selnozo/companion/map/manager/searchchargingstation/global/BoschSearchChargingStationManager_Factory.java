/*
 * Dagger factory that builds BoschSearchChargingStationManager from three providers: get()
 * resolves the preference, repository and build config providers and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.selnozo.companion.map.manager.searchchargingstation.global;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BoschSearchChargingStationManager_Factory implements Factory<BoschSearchChargingStationManager> {

    @Override
    public BoschSearchChargingStationManager get() {
        // Each call resolves all three providers in constructor order, so every get() returns a
        // new manager object.
        return newInstance(preference.get(), repository.get(), manager.get());
    }

  public static BoschSearchChargingStationManager_Factory create(Provider<AppSharedPreference> preference, Provider<GLChargingStationRepository> repository, Provider<BuildConfigManager> manager) {
    return new BoschSearchChargingStationManager_Factory(preference, repository, manager);
  }

    /**
     * Static entry point for callers that already hold the dependencies, skipping the providers
     * entirely.
     */
    public static BoschSearchChargingStationManager newInstance(AppSharedPreference preference, GLChargingStationRepository repository, BuildConfigManager manager) {
        return new BoschSearchChargingStationManager(preference, repository, manager);
    }

    private final Provider<AppSharedPreference> preference;

    private final Provider<GLChargingStationRepository> repository;

    private final Provider<BuildConfigManager> manager;

  public BoschSearchChargingStationManager_Factory(Provider<AppSharedPreference> preference, Provider<GLChargingStationRepository> repository, Provider<BuildConfigManager> manager) {
    this.preference = preference;
    this.repository = repository;
    this.manager = manager;
  }

}
