/*
 * Supplies MasterDataApi objects to a Dagger graph through the ApiModule's provideMasterDataApi
 * method. That method receives the Retrofit object resolved from the stored provider on each get()
 * call.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.MasterDataApi;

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
public final class ApiModule_ProvideMasterDataApiFactory implements Factory<MasterDataApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMasterDataApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MasterDataApi get() {
    return proxyProvideMasterDataApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMasterDataApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMasterDataApiFactory(module, retrofitProvider);
  }

  // Static entry point that takes an ApiModule and a Retrofit directly, bypassing the provider.
  // The module's result passes through checkNotNullFromProvides, which throws a
  // NullPointerException on null.
  public static MasterDataApi proxyProvideMasterDataApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterDataApi(retrofit));
  }
}
