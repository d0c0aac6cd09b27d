/*
 * Creates MapChargingStationRepositoryImpl for dependency injection from three providers: a
 * favorite-station mapping use case, a charging-station search manager and a build-config manager.
 * get resolves all three and forwards them to newInstance, which calls the constructor. create
 * builds the factory from the same providers.
 */
package com.selnozo.companionapp.submodule.chargingImpl;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.MappingFavoriteChargingStations;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapChargingStationRepositoryImpl_Factory implements Factory<MapChargingStationRepositoryImpl> {
  private final Provider<MappingFavoriteChargingStations> stationsProvider;

  private final Provider<SearchChargingStationManager> searchManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Providers are stored unresolved and none is read until get runs, so building the factory
   * creates no dependency.
   */
  public MapChargingStationRepositoryImpl_Factory(Provider<MappingFavoriteChargingStations> stationsProvider, Provider<SearchChargingStationManager> searchManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.stationsProvider = stationsProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  @Override
  public MapChargingStationRepositoryImpl get() {
    // The order (stations, search manager, build config) must match newInstance.
    return newInstance(stationsProvider.get(), searchManagerProvider.get(), buildConfigManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static MapChargingStationRepositoryImpl_Factory create(Provider<MappingFavoriteChargingStations> stationsProvider, Provider<SearchChargingStationManager> searchManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new MapChargingStationRepositoryImpl_Factory(stationsProvider, searchManagerProvider, buildConfigManagerProvider);
  }

  /**
   * Builds the repository from already-resolved instances, without the providers. Each call
   * returns a new object, since nothing here caches it and this class's scope annotation names no
   * scope.
   */
  public static MapChargingStationRepositoryImpl newInstance(
      MappingFavoriteChargingStations stations, SearchChargingStationManager searchManager,
      BuildConfigManager buildConfigManager) {
    return new MapChargingStationRepositoryImpl(stations, searchManager, buildConfigManager);
  }
}
