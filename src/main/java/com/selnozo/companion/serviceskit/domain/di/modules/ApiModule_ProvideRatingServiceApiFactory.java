/*
 * Supplies RatingServiceApi objects to a Dagger graph. get() resolves a Retrofit object from its
 * provider and passes it, with the stored ApiModule, to proxyProvideRatingServiceApi. That method
 * calls the module's provideRatingServiceApi and refuses a null result.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.RatingServiceApi;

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
public final class ApiModule_ProvideRatingServiceApiFactory implements Factory<RatingServiceApi> {
  private final ApiModule module;

  // Resolved once per get() call rather than at construction, so creating the factory does not
  // need Retrofit to be ready.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRatingServiceApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingServiceApi get() {
    return proxyProvideRatingServiceApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRatingServiceApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRatingServiceApiFactory(module, retrofitProvider);
  }

  public static RatingServiceApi proxyProvideRatingServiceApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from provideRatingServiceApi ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingServiceApi(retrofit));
  }
}
