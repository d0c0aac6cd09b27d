package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.data.repository.RsaRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the class name, this supplies RsaRepository, built by provideRsaRepository on the held
 * RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideServiceRepositoryFactory
    implements Factory<RsaRepository> {
  private RepositoryModule repositoryModule;

  private Provider<RsaRepositoryProvider> repositoryProvider;

  @Override
  public RsaRepository get() {
    return provideServiceRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * This method keeps the factory's naming while delegating to provideRsaRepository. The cast
   * yields RsaRepository.
   */
  public static RsaRepository provideServiceRepository(
      RepositoryModule instance, RsaRepositoryProvider repository) {
    return (RsaRepository) Preconditions.checkNotNullFromProvides(instance.provideRsaRepository(repository));
  }
}
