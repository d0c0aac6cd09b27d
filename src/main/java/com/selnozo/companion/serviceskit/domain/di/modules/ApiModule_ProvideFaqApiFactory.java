/*
 * Produces FaqApi for Dagger. get() asks the Retrofit provider for an instance and calls
 * ApiModule.provideFaqApi through the static provideFaqApi. That static method rejects a null
 * result from the module with NullPointerException.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.FaqApi;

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
public final class ApiModule_ProvideFaqApiFactory implements Factory<FaqApi> {
  // The module instance fixed at construction; every get() call uses it to build the API.
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFaqApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    return provideFaqApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideFaqApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFaqApiFactory(module, retrofitProvider);
  }

  public static FaqApi provideFaqApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqApi(retrofit));
  }
}
