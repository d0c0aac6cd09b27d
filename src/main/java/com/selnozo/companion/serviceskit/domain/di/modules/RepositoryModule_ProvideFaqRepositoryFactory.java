package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.FaqRepository;
import com.selnozo.companion.serviceskit.data.repository.FaqRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies FaqRepository from FaqRepositoryProvider using the held RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFaqRepositoryFactory
    implements Factory<FaqRepository> {
  private RepositoryModule repositoryModule;

  private Provider<FaqRepositoryProvider> repositoryProvider;

  @Override
  public FaqRepository get() {
    return provideFaqRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * The module is a parameter, not a static, so the caller chooses which RepositoryModule builds
   * the repository.
   */
  public static FaqRepository provideFaqRepository(
      RepositoryModule instance, FaqRepositoryProvider repository) {
    return (FaqRepository) Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(repository));
  }
}
