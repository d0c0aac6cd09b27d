/*
 * Builds a MapSearchViewModel in two steps. get() resolves seven providers and passes them to the
 * constructor through newInstance. It then injects the error manager from an eighth provider via
 * the base view model's member injector. create() wires a factory from those eight providers, and
 * newInstance builds the view model without the error-manager step.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.data.EVStationClient;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo;

/**
 * Unscoped and unqualified, so each get() call yields a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  private final Provider<HEREManager> hereManagerProvider;

  /**
   * The charging-station use case is injected like the managers, even though it comes from a
   * package outside the companion tree.
   */
  private final Provider<GetChargingStationListInfo> getChargingStationListInfoProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<SearchChargingStationManager> searchChargingStationManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<EVStationClient> evStationClientProvider;

  /**
   * Held apart because the constructor does not take it; get() uses it only after construction.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is created until get().
   */
  public MapSearchViewModel_Factory(Provider<HEREManager> hereManagerProvider, Provider<GetChargingStationListInfo> getChargingStationListInfoProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<SearchChargingStationManager> searchChargingStationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<EVStationClient> evStationClientProvider, Provider<IErrorManager> errorManagerProvider) {
    this.hereManagerProvider = hereManagerProvider;
    this.getChargingStationListInfoProvider = getChargingStationListInfoProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.searchChargingStationManagerProvider = searchChargingStationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.evStationClientProvider = evStationClientProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MapSearchViewModel get() {
    // Seven arguments in newInstance's parameter order, with all types distinct, so a swap would
    // fail to compile.
    MapSearchViewModel instance = newInstance(hereManagerProvider.get(), getChargingStationListInfoProvider.get(), favoritePlaceManagerProvider.get(), vehicleComponentManagerProvider.get(), searchChargingStationManagerProvider.get(), buildConfigManagerProvider.get(), evStationClientProvider.get());
    // Field injection after the constructor means code in the constructor cannot use this error
    // manager yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Gives a new factory per call, with parameters in the same order as the constructor.
   */
  public static MapSearchViewModel_Factory create(Provider<HEREManager> hereManagerProvider, Provider<GetChargingStationListInfo> getChargingStationListInfoProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<SearchChargingStationManager> searchChargingStationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<EVStationClient> evStationClientProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MapSearchViewModel_Factory(hereManagerProvider, getChargingStationListInfoProvider, favoritePlaceManagerProvider, vehicleComponentManagerProvider, searchChargingStationManagerProvider, buildConfigManagerProvider, evStationClientProvider, errorManagerProvider);
  }

  /**
   * Builds the view model directly; the error manager stays unset on this path.
   */
  public static MapSearchViewModel newInstance(HEREManager hereManager,
      GetChargingStationListInfo getChargingStationListInfo,
      IFavoritePlaceManager favoritePlaceManager,
      IVehicleComponentManager vehicleComponentManager,
      SearchChargingStationManager searchChargingStationManager,
      BuildConfigManager buildConfigManager, EVStationClient evStationClient) {
    return new MapSearchViewModel(hereManager, getChargingStationListInfo, favoritePlaceManager, vehicleComponentManager, searchChargingStationManager, buildConfigManager, evStationClient);
  }
}
