/*
 * Supplies FaqRepository by handing a FaqRepositoryProvider, fetched from the injected provider on
 * each get(), to the provideFaqRepository method of the RepositoryModule instance stored in this
 * factory. create and the constructor only record the two inputs, so no repository exists until
 * get() is called.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.FaqRepository;
import com.selnozo.companion.serviceskit.data.repository.FaqRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFaqRepositoryFactory
    implements Factory<FaqRepository> {
  /**
   * The module object whose instance method builds the repository; fixed for this factory's
   * lifetime.
   */
  private final RepositoryModule repositoryModule;

  private final Provider<FaqRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideFaqRepositoryFactory(RepositoryModule repositoryModule, Provider<FaqRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqRepository get() {
    return provideFaqRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideFaqRepositoryFactory create(RepositoryModule repositoryModule, Provider<FaqRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideFaqRepositoryFactory(repositoryModule, repositoryProvider);
  }

  public static FaqRepository provideFaqRepository(
      RepositoryModule instance, FaqRepositoryProvider repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(repository));
  }
}
