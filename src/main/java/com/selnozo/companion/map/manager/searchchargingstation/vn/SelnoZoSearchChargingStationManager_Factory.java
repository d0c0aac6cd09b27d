/*
 * Dagger factory that creates SelnoZoSearchChargingStationManager: get() pulls the stored
 * preference and the station search and search filter use cases from their providers, then hands
 * them to newInstance, which invokes the constructor.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelnoZoSearchChargingStationManager_Factory implements Factory<SelnoZoSearchChargingStationManager> {

    @Override
    public SelnoZoSearchChargingStationManager get() {
        // Providers are read in constructor parameter order on every call, so each get() yields a
        // fresh manager instance.
        return newInstance(preference.get(), searchChargingStationsUseCase.get(), setSettingFilterStationUseCase.get());
    }

  public static SelnoZoSearchChargingStationManager_Factory create(Provider<AppSharedPreference> preference, Provider<GetChargingStationsByLocation> searchChargingStationsUseCase, Provider<SetSettingStationSearchFilter> setSettingFilterStationUseCase) {
    return new SelnoZoSearchChargingStationManager_Factory(preference, searchChargingStationsUseCase, setSettingFilterStationUseCase);
  }

    /**
     * Lets code that already holds these three dependencies build the manager directly without
     * going through any providers.
     */
    public static SelnoZoSearchChargingStationManager newInstance(AppSharedPreference preference, GetChargingStationsByLocation searchChargingStationsUseCase, SetSettingStationSearchFilter setSettingFilterStationUseCase) {
        return new SelnoZoSearchChargingStationManager(preference, searchChargingStationsUseCase, setSettingFilterStationUseCase);
    }

    private final Provider<AppSharedPreference> preference;

    private final Provider<GetChargingStationsByLocation> searchChargingStationsUseCase;

    private final Provider<SetSettingStationSearchFilter> setSettingFilterStationUseCase;

  public SelnoZoSearchChargingStationManager_Factory(Provider<AppSharedPreference> preference, Provider<GetChargingStationsByLocation> searchChargingStationsUseCase, Provider<SetSettingStationSearchFilter> setSettingFilterStationUseCase) {
    this.preference = preference;
    this.searchChargingStationsUseCase = searchChargingStationsUseCase;
    this.setSettingFilterStationUseCase = setSettingFilterStationUseCase;
  }

}
