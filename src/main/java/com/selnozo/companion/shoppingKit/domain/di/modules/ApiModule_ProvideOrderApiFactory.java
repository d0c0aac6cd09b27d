/*
 * Supplies an OrderApi by handing a Retrofit instance to ApiModule.provideOrderApi. The ApiModule
 * is held directly, not through a provider, while the Retrofit provider is resolved once per get()
 * before the module method runs. The static provideOrderApi also serves callers that already hold
 * both arguments.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.domain.api.OrderApi;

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
public final class ApiModule_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOrderApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideOrderApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideOrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(retrofit));
  }
}
