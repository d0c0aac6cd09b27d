/*
 * Supplies an ESIMApi by passing a Retrofit to ApiModule.provideESIMApi and rejecting a null
 * result. The Retrofit is obtained from its provider on each get() call. The static helper lets
 * the same construction run without a factory instance.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.ESIMApi;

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
public final class ApiModule_ProvideESIMApiFactory implements Factory<ESIMApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideESIMApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideESIMApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideESIMApiFactory(module, retrofitProvider);
  }

  /**
   * Named provideEsimApi although it calls provideESIMApi, and a null return from the module
   * throws NullPointerException instead of reaching the caller.
   */
  public static ESIMApi provideEsimApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideESIMApi(retrofit));
  }

  @Override
  public ESIMApi get() {
    return provideEsimApi(module, retrofitProvider.get());
  }
}
