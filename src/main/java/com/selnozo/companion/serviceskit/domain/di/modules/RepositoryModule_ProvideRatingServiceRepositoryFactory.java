package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RatingServiceRepository from a RatingServiceRepositoryProvider, using the
 * RepositoryModule stored in the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRatingServiceRepositoryFactory
    implements Factory<RatingServiceRepository> {
  private RepositoryModule repositoryModule;

  private Provider<RatingServiceRepositoryProvider> repositoryProvider;

  @Override
  public RatingServiceRepository get() {
    // Reads the provider on every call. Reuse of a repository depends on the provider's scope, not
    // on this factory.
    return provideRatingServiceRepository(repositoryModule, repositoryProvider.get());
  }

  public static RatingServiceRepository provideRatingServiceRepository(
      RepositoryModule instance, RatingServiceRepositoryProvider repository) {
    return (RatingServiceRepository) Preconditions.checkNotNullFromProvides(instance.provideRatingServiceRepository(repository));
  }
}
