/*
 * Turns a Retrofit instance into a MasterDataApi by delegating to ApiModule.provideMasterDataApi.
 * The module object is fixed at construction, while Retrofit comes from a provider resolved on
 * each get(). The static provideMasterDataApi then calls the module and rejects a null result.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.domain.api.MasterDataApi;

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
    return provideMasterDataApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMasterDataApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMasterDataApiFactory(module, retrofitProvider);
  }

  public static MasterDataApi provideMasterDataApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null api never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterDataApi(retrofit));
  }
}
