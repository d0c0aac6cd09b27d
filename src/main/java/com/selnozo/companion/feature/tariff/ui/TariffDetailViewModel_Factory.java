/*
 * Builds TariffDetailViewModel instances for Dagger. get() resolves the API, the build-config
 * manager and Gson from their providers, constructs the view model with them, and then sets the
 * error manager declared on its base class. Every get() call constructs a new instance and calls
 * each provider once, so any sharing of dependencies depends on how those providers are scoped.
 */
package com.selnozo.companion.feature.tariff.ui;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.tariff.api.ChargingStationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TariffDetailViewModel_Factory implements Factory<TariffDetailViewModel> {
  private final Provider<ChargingStationApi> chargingStationApiProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public TariffDetailViewModel_Factory(Provider<ChargingStationApi> chargingStationApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    this.chargingStationApiProvider = chargingStationApiProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.gsonProvider = gsonProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public TariffDetailViewModel get() {
    TariffDetailViewModel instance = newInstance(chargingStationApiProvider.get(), buildConfigManagerProvider.get(), gsonProvider.get());
    // The error manager is not a constructor parameter, so it is set only after construction. The
    // view model's constructor therefore cannot use it yet.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static TariffDetailViewModel_Factory create(Provider<ChargingStationApi> chargingStationApiProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<Gson> gsonProvider, Provider<IErrorManager> errorManagerProvider) {
    return new TariffDetailViewModel_Factory(chargingStationApiProvider, buildConfigManagerProvider, gsonProvider, errorManagerProvider);
  }

  // Lets callers construct the view model from dependencies they have already resolved. This path
  // skips the providers and also skips the error-manager injection that get() performs.
  public static TariffDetailViewModel newInstance(ChargingStationApi chargingStationApi,
      BuildConfigManager buildConfigManager, Gson gson) {
    return new TariffDetailViewModel(chargingStationApi, buildConfigManager, gson);
  }
}
