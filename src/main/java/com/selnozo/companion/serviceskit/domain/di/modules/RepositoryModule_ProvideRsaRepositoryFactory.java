/*
 * Supplies RsaRepository to Dagger: each get call takes an RsaRepositoryProvider from its Provider
 * and hands it to provideRsaRepository on the RepositoryModule stored at construction. The static
 * create builds the factory, and the static provideRsaRepository lets code call the module
 * directly with its own arguments. No result is cached here.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.RsaRepository;
import com.selnozo.companion.serviceskit.data.repository.RsaRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Despite the class name, this supplies RsaRepository, built by provideRsaRepository on the held
 * RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideRsaRepositoryFactory
    implements Factory<RsaRepository> {
  private final RepositoryModule repositoryModule;

  /**
   * Resolved on every get call, never at construction, so this provider governs reuse.
   */
  private final Provider<RsaRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideRsaRepositoryFactory(RepositoryModule repositoryModule, Provider<RsaRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RsaRepository get() {
    return provideRsaRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideRsaRepositoryFactory create(RepositoryModule repositoryModule, Provider<RsaRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideRsaRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * This method keeps the factory's naming while delegating to provideRsaRepository.
   */
  public static RsaRepository provideRsaRepository(
      RepositoryModule instance, RsaRepositoryProvider repository) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideRsaRepository(repository));
  }
}
