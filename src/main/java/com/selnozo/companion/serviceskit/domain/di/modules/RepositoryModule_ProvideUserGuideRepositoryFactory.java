package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.UserGuideRepository;
import com.selnozo.companion.serviceskit.data.repository.UserGuideRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies UserGuideRepository from a UserGuideRepositoryProvider, using the RepositoryModule
 * field rather than a static module.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideUserGuideRepositoryFactory
    implements Factory<UserGuideRepository> {
  private RepositoryModule repositoryModule;

  private Provider<UserGuideRepositoryProvider> repositoryProvider;

  @Override
  public UserGuideRepository get() {
    return provideUserGuideRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * Takes the module as a parameter, so callers choose which RepositoryModule builds the
   * repository. The cast narrows to UserGuideRepository.
   */
  public static UserGuideRepository provideUserGuideRepository(
      RepositoryModule instance, UserGuideRepositoryProvider repository) {
    return (UserGuideRepository) Preconditions.checkNotNullFromProvides(instance.provideUserGuideRepository(repository));
  }
}
