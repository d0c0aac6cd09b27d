/*
 * Supplies TelltalesRepository by asking the stored provider for a TelltalesRepositoryProvider and
 * passing it to provideTelltalesRepository on the RepositoryModule the factory was built with.
 * Construction only records the two inputs. The provider and the module method both run on each
 * get(), and a null from the module is rejected before it reaches the caller.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository;
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideTelltalesRepositoryFactory
    implements Factory<TelltalesRepository> {
  /**
   * Fixed at construction; it decides which RepositoryModule instance builds every repository from
   * this factory.
   */
  private final RepositoryModule repositoryModule;

  private final Provider<TelltalesRepositoryProvider> repositoryProvider;

  public RepositoryModule_ProvideTelltalesRepositoryFactory(RepositoryModule repositoryModule, Provider<TelltalesRepositoryProvider> repositoryProvider) {
    this.repositoryModule = repositoryModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TelltalesRepository get() {
    return provideTelltalesRepository(repositoryModule, repositoryProvider.get());
  }

  public static RepositoryModule_ProvideTelltalesRepositoryFactory create(RepositoryModule repositoryModule, Provider<TelltalesRepositoryProvider> repositoryProvider) {
    return new RepositoryModule_ProvideTelltalesRepositoryFactory(repositoryModule, repositoryProvider);
  }

  /**
   * Callable without a factory instance. The module is passed explicitly.
   */
  public static TelltalesRepository provideTelltalesRepository(
      RepositoryModule instance, TelltalesRepositoryProvider repository) {
    // checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideTelltalesRepository(repository));
  }
}
