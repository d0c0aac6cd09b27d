/*
 * Resolves DataSyncRepository by pulling a DataSyncRepositoryProvider from the stored provider and
 * passing it to the provideDataSyncRepository method of the RepositoryModule given at
 * construction. Both inputs are kept as final fields. Each get() runs the provider and the module
 * method again, so whether instances are shared depends on the provider and the module, not on
 * this factory.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.DataSyncRepository;
import com.selnozo.companion.serviceskit.data.repository.DataSyncRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDataSyncRepositoryFactory
    implements Factory<DataSyncRepository> {
  private final RepositoryModule repositoryModule;

  private final Provider<DataSyncRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideDataSyncRepositoryFactory(RepositoryModule repositoryModule, Provider<DataSyncRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DataSyncRepository get() {
    // The provider is queried before the module call, so an exception from the provider stops the
    // module method from running.
    return provideDataSyncRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideDataSyncRepositoryFactory create(RepositoryModule repositoryModule, Provider<DataSyncRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideDataSyncRepositoryFactory(repositoryModule, repositoryProvider);
  }

  public static DataSyncRepository provideDataSyncRepository(
      RepositoryModule instance, DataSyncRepositoryProvider repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSyncRepository(repository));
  }
}
