/*
 * Supplies UserGuideApi for Dagger. The held ApiModule's provideUserGuideApi receives a Retrofit
 * from the provider each time get() runs, and a null return is refused with NullPointerException
 * by checkNotNullFromProvides.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.UserGuideApi;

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
public final class ApiModule_ProvideUserGuideApiFactory implements Factory<UserGuideApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserGuideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGuideApi get() {
    return provideUserGuideApi(module, retrofitProvider.get());
  }

  // Static entry point with the same effect as the constructor; the provider is stored and read
  // only later, when get() is called.
  public static ApiModule_ProvideUserGuideApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserGuideApiFactory(module, retrofitProvider);
  }

  public static UserGuideApi provideUserGuideApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserGuideApi(retrofit));
  }
}
