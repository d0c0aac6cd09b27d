/*
 * Supplies RatingServiceRepositoryProvider objects to a Dagger graph. create() stores a
 * RatingServiceApi provider, and get() asks it for the API and hands that to newInstance.
 * newInstance calls the repository constructor, so every get() call returns a new repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.RatingServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingServiceRepositoryProvider_Factory implements Factory<RatingServiceRepositoryProvider> {
  private final Provider<RatingServiceApi> ratingServiceApiProvider;

  public RatingServiceRepositoryProvider_Factory(
      Provider<RatingServiceApi> ratingServiceApiProvider) {
    this.ratingServiceApiProvider = ratingServiceApiProvider;
  }

  // Nothing is cached here, so any single-instance behaviour has to come from how the graph wraps
  // this factory.
  @Override
  public RatingServiceRepositoryProvider get() {
    return newInstance(ratingServiceApiProvider.get());
  }

  public static RatingServiceRepositoryProvider_Factory create(Provider<RatingServiceApi> ratingServiceApiProvider) {
    return new RatingServiceRepositoryProvider_Factory(ratingServiceApiProvider);
  }

  public static RatingServiceRepositoryProvider newInstance(RatingServiceApi ratingServiceApi) {
    return new RatingServiceRepositoryProvider(ratingServiceApi);
  }
}
