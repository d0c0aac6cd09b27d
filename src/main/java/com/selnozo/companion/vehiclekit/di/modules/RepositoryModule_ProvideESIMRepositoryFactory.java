/*
 * Supplies ESIMRepository by resolving an ESIMRepositoryProvider and passing it to
 * RepositoryModule.provideESIMRepository. The factory stores only the module and a Dagger
 * provider. The ESIMRepositoryProvider object is obtained in get(), and the module's return value
 * must be non-null.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository;
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideESIMRepositoryFactory implements Factory<ESIMRepository> {
  private final RepositoryModule module;

  /**
   * A Dagger provider whose product is itself an ESIMRepositoryProvider; calling get() on it
   * yields the object handed to the module, not the repository.
   */
  private final Provider<ESIMRepositoryProvider> esimRepositoryProvider;

  public RepositoryModule_ProvideESIMRepositoryFactory(RepositoryModule module, Provider<ESIMRepositoryProvider> esimRepositoryProvider) {
    this.module = module;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  public static RepositoryModule_ProvideESIMRepositoryFactory create(RepositoryModule module, Provider<ESIMRepositoryProvider> esimRepositoryProvider) {
    return new RepositoryModule_ProvideESIMRepositoryFactory(module, esimRepositoryProvider);
  }

  /**
   * Named provideEsimRepository while the module method is provideESIMRepository, and a null from
   * the module raises NullPointerException.
   */
  public static ESIMRepository provideEsimRepository(RepositoryModule instance,
      ESIMRepositoryProvider esimRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideESIMRepository(esimRepositoryProvider));
  }

  @Override
  public ESIMRepository get() {
    return provideEsimRepository(module, esimRepositoryProvider.get());
  }
}
