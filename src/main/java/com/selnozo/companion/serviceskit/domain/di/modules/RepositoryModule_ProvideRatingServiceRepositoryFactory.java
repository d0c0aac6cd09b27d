/*
 * Resolves RatingServiceRepository from two inputs kept as final fields: a RepositoryModule
 * instance and a provider of RatingServiceRepositoryProvider. get() draws from the provider, hands
 * the value to the module's provideRatingServiceRepository through the static method, and returns
 * the result once it passes the null check. Every get() repeats this, so the factory itself keeps
 * no repository.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository;
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRatingServiceRepositoryFactory
    implements Factory<RatingServiceRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<RatingServiceRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideRatingServiceRepositoryFactory(RepositoryModule repositoryModule, Provider<RatingServiceRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatingServiceRepository get() {
    // Routing through the static method keeps the null check shared with callers that bypass the
    // factory.
    return provideRatingServiceRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideRatingServiceRepositoryFactory create(RepositoryModule repositoryModule, Provider<RatingServiceRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideRatingServiceRepositoryFactory(repositoryModule, repositoryProvider);
  }

  public static RatingServiceRepository provideRatingServiceRepository(
      RepositoryModule instance, RatingServiceRepositoryProvider repository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingServiceRepository(repository));
  }
}
