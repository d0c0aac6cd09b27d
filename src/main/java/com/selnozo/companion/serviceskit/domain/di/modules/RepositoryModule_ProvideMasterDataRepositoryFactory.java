/*
 * Creates MasterDataRepository by calling provideMasterDataRepository on the RepositoryModule held
 * by this factory, with a MasterDataRepositoryProvider taken from the injected provider at get()
 * time. The constructor and create only store these inputs, so building the factory has no side
 * effects. Each get() runs the full path again without caching.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository;
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideMasterDataRepositoryFactory
    implements Factory<MasterDataRepository> {
  /**
   * Given at construction and used as the receiver of the module call; a null here fails only when
   * get() runs.
   */
  private final RepositoryModule repositoryModule;

  private final Provider<MasterDataRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideMasterDataRepositoryFactory(RepositoryModule repositoryModule, Provider<MasterDataRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MasterDataRepository get() {
    return provideMasterDataRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideMasterDataRepositoryFactory create(RepositoryModule repositoryModule, Provider<MasterDataRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideMasterDataRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * The module and the provider value are both passed in.
   */
  public static MasterDataRepository provideMasterDataRepository(
      RepositoryModule instance, MasterDataRepositoryProvider repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterDataRepository(repository));
  }
}
