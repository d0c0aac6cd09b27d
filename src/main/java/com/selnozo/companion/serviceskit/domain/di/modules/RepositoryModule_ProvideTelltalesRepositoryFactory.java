package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies TelltalesRepository from a TelltalesRepositoryProvider via the held RepositoryModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTelltalesRepositoryFactory
    implements Factory<TelltalesRepository> {
  private RepositoryModule repositoryModule;

  private Provider<TelltalesRepositoryProvider> repositoryProvider;

  @Override
  public TelltalesRepository get() {
    return provideTelltalesRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * Callable without a factory instance. The module is passed explicitly, and the cast gives the
   * declared TelltalesRepository type.
   */
  public static TelltalesRepository provideTelltalesRepository(
      RepositoryModule instance, TelltalesRepositoryProvider repository) {
    return (TelltalesRepository) Preconditions.checkNotNullFromProvides(instance.provideTelltalesRepository(repository));
  }
}
