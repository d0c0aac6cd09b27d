/*
 * Dagger factory for GlobalSearchChargingStationManager, built from shared preferences and a
 * GLChargingStationRepository. create() captures both providers. Each get() resolves preferences
 * first, then the repository, and newInstance passes them to the constructor in that order.
 */
package com.selnozo.companion.map.manager.searchchargingstation.global;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope, so each get() call creates a new manager around whatever instances the two
 * providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalSearchChargingStationManager_Factory implements Factory<GlobalSearchChargingStationManager> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<GLChargingStationRepository> repositoryProvider;

  public GlobalSearchChargingStationManager_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<GLChargingStationRepository> repositoryProvider) {
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlobalSearchChargingStationManager get() {
    // The argument order must match newInstance and the constructor. Both parameters have
    // different types, so a swap would fail to compile rather than go unnoticed.
    return newInstance(preferenceProvider.get(), repositoryProvider.get());
  }

  public static GlobalSearchChargingStationManager_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<GLChargingStationRepository> repositoryProvider) {
    return new GlobalSearchChargingStationManager_Factory(preferenceProvider, repositoryProvider);
  }

  // Callers that already hold both dependencies can use this directly and skip the providers.
  public static GlobalSearchChargingStationManager newInstance(AppSharedPreference preference,
      GLChargingStationRepository repository) {
    return new GlobalSearchChargingStationManager(preference, repository);
  }
}
