package com.selnozo.companion.map.manager.searchchargingstation.vn;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VnSearchChargingStationManager_Factory implements Factory<VnSearchChargingStationManager> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<GetChargingStationsByLocation> locationProvider;

  private Provider<SetSettingStationSearchFilter> filterProvider;

  @Override
  public VnSearchChargingStationManager get() {
    // Providers are resolved in the order preference, location use case, filter use case. If any
    // of them throws, no manager is created, and later providers are not called.
    return newInstance(preferenceProvider.get(), locationProvider.get(), filterProvider.get());
  }

  public static VnSearchChargingStationManager newInstance(AppSharedPreference preference,
      GetChargingStationsByLocation location, SetSettingStationSearchFilter filter) {
    return new VnSearchChargingStationManager(preference, location, filter);
  }
}
