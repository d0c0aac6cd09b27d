/*
 * Factory that builds TheftAlertRepositoryProvider from a TheftAlertApi, an IVehicleManager and an
 * AppSharedPreference. Unlike the other repository factories, it takes no Context. get pulls one
 * value from each provider and hands them to newInstance, and create only stores the providers.
 * Nothing is cached, so each get makes a new repository provider unless the binding is scoped.
 */
package com.selnozo.companion.notificationkit.data.repository;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.notificationkit.data.api.TheftAlertApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TheftAlertRepositoryProvider_Factory implements Factory<TheftAlertRepositoryProvider> {
  private final Provider<TheftAlertApi> apiProvider;

  private final Provider<IVehicleManager> managerProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public TheftAlertRepositoryProvider_Factory(Provider<TheftAlertApi> apiProvider, Provider<IVehicleManager> managerProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.apiProvider = apiProvider;
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public TheftAlertRepositoryProvider get() {
    // Each provider is queried on every call, in argument order: API, then vehicle manager, then
    // preferences.
    return newInstance(apiProvider.get(), managerProvider.get(), preferenceProvider.get());
  }

  public static TheftAlertRepositoryProvider_Factory create(Provider<TheftAlertApi> apiProvider, Provider<IVehicleManager> managerProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new TheftAlertRepositoryProvider_Factory(apiProvider, managerProvider, preferenceProvider);
  }

  public static TheftAlertRepositoryProvider newInstance(TheftAlertApi api,
      IVehicleManager manager, AppSharedPreference preference) {
    return new TheftAlertRepositoryProvider(api, manager, preference);
  }
}
