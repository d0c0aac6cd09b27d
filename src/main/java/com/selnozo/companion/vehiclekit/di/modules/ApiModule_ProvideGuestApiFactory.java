/*
 * Produces GuestApi objects from ApiModule using a Retrofit fetched lazily through a provider.
 * Construction only stores the module and the provider, and all work happens in get(), which calls
 * the static provideGuestApi.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.GuestApi;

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
public final class ApiModule_ProvideGuestApiFactory implements Factory<GuestApi> {
  /**
   * Module instance whose provideGuestApi is called on every get().
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGuestApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideGuestApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGuestApiFactory(module, retrofitProvider);
  }

  public static GuestApi provideGuestApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestApi(retrofit));
  }

  @Override
  public GuestApi get() {
    return provideGuestApi(module, retrofitProvider.get());
  }
}
