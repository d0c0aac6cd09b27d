package com.selnozo.companion.feature.tariff.ui;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.feature.tariff.api.ChargingStationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
  private Provider<ChargingStationApi> chargingStationApiProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public TariffDetailViewModel get() {
    // The constructor receives the API, build-config manager and Gson. The error manager is set
    // afterwards, so it is not yet injected while the ViewModel constructor runs.
    TariffDetailViewModel instance = newInstance(chargingStationApiProvider.get(), buildConfigManagerProvider.get(), gsonProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static construction path; callers using it must set the error manager themselves, as get()
  // does.
  public static TariffDetailViewModel newInstance(ChargingStationApi chargingStationApi,
      BuildConfigManager buildConfigManager, Gson gson) {
    return new TariffDetailViewModel(chargingStationApi, buildConfigManager, gson);
  }
}
