/*
 * Builds RsaApi for Dagger from the held ApiModule and a Retrofit obtained fresh from the provider
 * on each get(). create only wraps the constructor, and provideRsaApi performs the module call.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.RsaApi;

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
public final class ApiModule_ProvideRsaApiFactory implements Factory<RsaApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRsaApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RsaApi get() {
    return provideRsaApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRsaApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRsaApiFactory(module, retrofitProvider);
  }

  // A null RsaApi from the module stops here with NullPointerException instead of reaching the
  // injected code.
  public static RsaApi provideRsaApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRsaApi(retrofit));
  }
}
