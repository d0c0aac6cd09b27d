/*
 * Supplies a ChargingStationApi to the dependency graph: get() takes a Retrofit from its provider
 * on every call and passes it to ApiModule.provideChargingStationApi. The static create and
 * provideChargingStationApi let callers build the factory, or call the module method directly,
 * without going through an instance.
 */
package com.selnozo.companion.feature.tariff.di;

import com.selnozo.companion.feature.tariff.api.ChargingStationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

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
public final class ApiModule_ProvideChargingStationApiFactory implements Factory<ChargingStationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChargingStationApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargingStationApi get() {
    return provideChargingStationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideChargingStationApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideChargingStationApiFactory(module, retrofitProvider);
  }

  public static ChargingStationApi provideChargingStationApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API is never
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideChargingStationApi(retrofit));
  }
}
