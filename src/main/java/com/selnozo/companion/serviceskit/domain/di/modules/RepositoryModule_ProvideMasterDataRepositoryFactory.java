package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository;
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies MasterDataRepository through the held RepositoryModule and a
 * MasterDataRepositoryProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMasterDataRepositoryFactory
    implements Factory<MasterDataRepository> {
  private RepositoryModule repositoryModule;

  private Provider<MasterDataRepositoryProvider> repositoryProvider;

  @Override
  public MasterDataRepository get() {
    return provideMasterDataRepository(repositoryModule, repositoryProvider.get());
  }

  /**
   * The module and the provider value are both passed in. The cast narrows the result to
   * MasterDataRepository.
   */
  public static MasterDataRepository provideMasterDataRepository(
      RepositoryModule instance, MasterDataRepositoryProvider repository) {
    return (MasterDataRepository) Preconditions.checkNotNullFromProvides(instance.provideMasterDataRepository(repository));
  }
}
