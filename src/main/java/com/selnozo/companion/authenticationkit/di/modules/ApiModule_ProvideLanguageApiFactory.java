/*
 * Makes the LanguageApi binding by passing a Retrofit from the injected provider to
 * ApiModule.provideLanguageApi. No qualifier is recorded, so this is the plain LanguageApi
 * binding, and nothing is cached here: each get() runs the module method again.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.LanguageApi;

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
public final class ApiModule_ProvideLanguageApiFactory implements Factory<LanguageApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLanguageApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static entry point that wraps the module and provider in a new factory; it takes them as given
   * without checks.
   */
  public static ApiModule_ProvideLanguageApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLanguageApiFactory(module, retrofitProvider);
  }

  public static LanguageApi provideLanguageApi(ApiModule instance, Retrofit retrofit) {
    // Null results fail fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageApi(retrofit));
  }

  @Override
  public LanguageApi get() {
    return provideLanguageApi(module, retrofitProvider.get());
  }
}
