/*
 * Builds NearbyChargingStationListViewModel instances. get pulls a SearchChargingStationManager
 * from its provider for the constructor, then sets the error manager through
 * BaseViewModel_MembersInjector before returning.
 */
package com.selnozo.companion.feature.navigation.presentation.nearbycharging;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NearbyChargingStationListViewModel_Factory implements Factory<NearbyChargingStationListViewModel> {
  private final Provider<SearchChargingStationManager> searchChargingStationManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public NearbyChargingStationListViewModel_Factory(Provider<SearchChargingStationManager> searchChargingStationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.searchChargingStationManagerProvider = searchChargingStationManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public NearbyChargingStationListViewModel get() {
    // Constructor injection comes first and field injection follows, so the error manager is still
    // unset while the constructor runs.
    NearbyChargingStationListViewModel instance = newInstance(searchChargingStationManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static NearbyChargingStationListViewModel_Factory create(Provider<SearchChargingStationManager> searchChargingStationManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new NearbyChargingStationListViewModel_Factory(searchChargingStationManagerProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor; an instance made this way has no error manager set by this method.
   */
  public static NearbyChargingStationListViewModel newInstance(
      SearchChargingStationManager searchChargingStationManager) {
    return new NearbyChargingStationListViewModel(searchChargingStationManager);
  }
}
