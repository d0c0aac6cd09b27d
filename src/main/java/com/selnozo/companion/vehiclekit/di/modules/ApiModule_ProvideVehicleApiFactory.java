/*
 * Supplies VehicleApi to the graph: get() pulls a Retrofit from retrofitProvider, passes it to
 * ApiModule.provideVehicleApi, and returns the non-null result.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.VehicleApi;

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
public final class ApiModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVehicleApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideVehicleApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  /**
   * Static form for use when the module and a Retrofit are already at hand; it applies the same
   * non-null check as get().
   */
  public static VehicleApi provideVehicleApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApi(retrofit));
  }

  @Override
  public VehicleApi get() {
    // Retrofit is resolved anew on every call and nothing is stored here, so any reuse depends on
    // the provider and the module.
    return provideVehicleApi(module, retrofitProvider.get());
  }
}
