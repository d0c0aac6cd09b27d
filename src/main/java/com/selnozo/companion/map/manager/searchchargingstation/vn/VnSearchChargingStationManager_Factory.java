/*
 * Dagger factory for VnSearchChargingStationManager, which takes shared preferences and two
 * charging kit use cases, one that fetches stations by location and one that stores a station
 * search filter. create() keeps three providers. get() resolves them in a fixed order,
 * preferences, location use case, filter use case, and newInstance forwards them to the
 * constructor.
 */
package com.selnozo.companion.map.manager.searchchargingstation.vn;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter;

/**
 * The binding is unscoped, so each get() returns a distinct manager, while the reuse of the three
 * dependencies depends on their own bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VnSearchChargingStationManager_Factory implements Factory<VnSearchChargingStationManager> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<GetChargingStationsByLocation> locationProvider;

  private final Provider<SetSettingStationSearchFilter> filterProvider;

  public VnSearchChargingStationManager_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<GetChargingStationsByLocation> locationProvider, Provider<SetSettingStationSearchFilter> filterProvider) {
    this.preferenceProvider = preferenceProvider;
    this.locationProvider = locationProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public VnSearchChargingStationManager get() {
    // The three providers are resolved left to right in this call. If a provider has side effects
    // when it resolves, they happen in this order.
    return newInstance(preferenceProvider.get(), locationProvider.get(), filterProvider.get());
  }

  public static VnSearchChargingStationManager_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<GetChargingStationsByLocation> locationProvider, Provider<SetSettingStationSearchFilter> filterProvider) {
    return new VnSearchChargingStationManager_Factory(preferenceProvider, locationProvider, filterProvider);
  }

  // The parameter order here defines the order get() must use. Changing the constructor's
  // signature means changing both this method and get().
  public static VnSearchChargingStationManager newInstance(AppSharedPreference preference,
      GetChargingStationsByLocation location, SetSettingStationSearchFilter filter) {
    return new VnSearchChargingStationManager(preference, location, filter);
  }
}
