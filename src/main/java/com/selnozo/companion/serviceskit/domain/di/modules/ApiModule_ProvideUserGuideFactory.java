package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.UserGuideApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserGuideApi via provideUserGuideApi. The class and method names drop the Api suffix,
 * but the type returned is UserGuideApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideUserGuideFactory implements Factory<UserGuideApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserGuideFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Retrofit comes from its provider on each call, and the stored module builds the api.
  @Override
  public UserGuideApi get() {
    return proxyProvideUserGuide(module, retrofitProvider.get());
  }

  public static UserGuideApi proxyProvideUserGuide(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserGuideApi(retrofit));
  }
}
