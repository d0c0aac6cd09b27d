/*
 * Builds FotaApi instances for injection: get() resolves the Retrofit provider, hands the result
 * to ApiModule.provideFotaApi through the static helper, and returns it after a null check.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.FotaApi;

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
public final class ApiModule_ProvideFotaApiFactory implements Factory<FotaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFotaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Entry point taking the module and the Retrofit provider; the provider is stored, not called,
   * so no Retrofit is obtained until get() runs.
   */
  public static ApiModule_ProvideFotaApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFotaApiFactory(module, retrofitProvider);
  }

  public static FotaApi provideFotaApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFotaApi(retrofit));
  }

  @Override
  public FotaApi get() {
    return provideFotaApi(module, retrofitProvider.get());
  }
}
