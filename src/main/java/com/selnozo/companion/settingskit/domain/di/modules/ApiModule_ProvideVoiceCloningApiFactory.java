/*
 * Supplies the VoiceCloningApi binding. get takes a Retrofit instance from its provider and hands
 * it to ApiModule.provideVoiceCloningApi. The static method lets a caller that already holds a
 * module and a Retrofit make the same call directly.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.domain.api.VoiceCloningApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideVoiceCloningApiFactory implements Factory<VoiceCloningApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVoiceCloningApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoiceCloningApi get() {
    // Retrofit is fetched on every call, so the module always builds from whatever instance the
    // provider currently returns.
    return provideVoiceCloningApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVoiceCloningApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVoiceCloningApiFactory(module, retrofitProvider);
  }

  public static VoiceCloningApi provideVoiceCloningApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceCloningApi(retrofit));
  }
}
