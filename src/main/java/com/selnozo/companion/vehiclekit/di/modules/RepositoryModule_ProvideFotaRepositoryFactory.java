/*
 * Supplies FotaRepository by passing a FotaRepositoryProvider, resolved from its Dagger provider
 * during get(), to RepositoryModule.provideFotaRepository and returning the non-null result.
 * Building the factory through create or the constructor only stores references and triggers no
 * dependency resolution.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.FotaRepository;
import com.selnozo.companion.vehiclekit.data.repository.FotaRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideFotaRepositoryFactory implements Factory<FotaRepository> {
  private final RepositoryModule module;

  /**
   * Holds a Provider of FotaRepositoryProvider; the field name reads like the repository provider
   * itself, but get() must be called on it to obtain that object.
   */
  private final Provider<FotaRepositoryProvider> fotaRepositoryProvider;

  public RepositoryModule_ProvideFotaRepositoryFactory(RepositoryModule module, Provider<FotaRepositoryProvider> fotaRepositoryProvider) {
    this.module = module;
    this.fotaRepositoryProvider = fotaRepositoryProvider;
  }

  public static RepositoryModule_ProvideFotaRepositoryFactory create(RepositoryModule module, Provider<FotaRepositoryProvider> fotaRepositoryProvider) {
    return new RepositoryModule_ProvideFotaRepositoryFactory(module, fotaRepositoryProvider);
  }

  public static FotaRepository provideFotaRepository(RepositoryModule instance,
      FotaRepositoryProvider fotaRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFotaRepository(fotaRepositoryProvider));
  }

  @Override
  public FotaRepository get() {
    // Each call resolves the dependency and calls the module anew, and no result is kept.
    return provideFotaRepository(module, fotaRepositoryProvider.get());
  }
}
