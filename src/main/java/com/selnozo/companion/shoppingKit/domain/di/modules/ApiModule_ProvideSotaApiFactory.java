/*
 * Obtains a SotaApi by passing Retrofit to ApiModule.provideSotaApi. The constructor stores the
 * module and the Retrofit provider. get() resolves Retrofit, and the static provideSotaApi then
 * calls the module and checks its result before returning it.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.domain.api.SotaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSotaApiFactory implements Factory<SotaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSotaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SotaApi get() {
    // Nothing is cached, so each call runs the module method once more.
    return provideSotaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSotaApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSotaApiFactory(module, retrofitProvider);
  }

  public static SotaApi provideSotaApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module ends in a NullPointerException rather than a null api.
    return Preconditions.checkNotNullFromProvides(instance.provideSotaApi(retrofit));
  }
}
