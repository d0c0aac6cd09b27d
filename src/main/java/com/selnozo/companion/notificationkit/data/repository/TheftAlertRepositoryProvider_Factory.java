package com.selnozo.companion.notificationkit.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.notificationkit.data.api.TheftAlertApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertRepositoryProvider_Factory implements Factory<TheftAlertRepositoryProvider> {
  private Provider<TheftAlertApi> apiProvider;

  private Provider<IVehicleManager> managerProvider;

  private Provider<AppSharedPreference> preferenceProvider;

  /**
   * Builds a new TheftAlertRepositoryProvider on every call. Unlike the other repositories, it
   * takes the vehicle manager and shared preferences instead of a context.
   */
  @Override
  public TheftAlertRepositoryProvider get() {
    return newInstance(apiProvider.get(), managerProvider.get(), preferenceProvider.get());
  }

  /**
   * Arguments go to the constructor in this order: API, vehicle manager, then preference store.
   */
  public static TheftAlertRepositoryProvider newInstance(TheftAlertApi api,
      IVehicleManager manager, AppSharedPreference preference) {
    return new TheftAlertRepositoryProvider(api, manager, preference);
  }
}
