/*
 * Resolves a W3wApi by fetching a Retrofit from the provider field and passing it through
 * provideW3wApi on the ApiModule INSTANCE. Every get() repeats both steps.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.api.W3wApi;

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
public final class ApiModule_ProvideW3wApiFactory implements Factory<W3wApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideW3wApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public W3wApi get() {
    // Nothing is cached here, so each call asks the provider for a Retrofit again.
    return provideW3wApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideW3wApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideW3wApiFactory(retrofitProvider);
  }

  public static W3wApi provideW3wApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideW3wApi(retrofit));
  }
}
