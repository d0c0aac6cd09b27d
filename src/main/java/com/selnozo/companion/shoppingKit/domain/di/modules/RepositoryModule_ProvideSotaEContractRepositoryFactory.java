/*
 * Exposes a concrete SotaEContractRepository under the ISotaEContractRepository interface. get
 * obtains the concrete repository from its provider and hands it to RepositoryModule, which
 * returns the value for the interface type. That value passes through Preconditions.checkNotNullFromProvides.
 * SotaPackageDetailViewModel_Factory consumes the interface type, so this is the
 * route by which the concrete repository reaches it.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.data.repository.ISotaEContractRepository;
import com.selnozo.companion.shoppingKit.data.repository.SotaEContractRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSotaEContractRepositoryFactory implements Factory<ISotaEContractRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the concrete class; SotaEContractRepository_Factory builds that type from an API and
   * a mapper.
   */
  private final Provider<SotaEContractRepository> repositoryProvider;

  public RepositoryModule_ProvideSotaEContractRepositoryFactory(RepositoryModule module, Provider<SotaEContractRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISotaEContractRepository get() {
    return provideSotaEContractRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideSotaEContractRepositoryFactory create(RepositoryModule module, Provider<SotaEContractRepository> repositoryProvider) {
    return new RepositoryModule_ProvideSotaEContractRepositoryFactory(module, repositoryProvider);
  }

  public static ISotaEContractRepository provideSotaEContractRepository(RepositoryModule instance,
      SotaEContractRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSotaEContractRepository(repository));
  }
}
