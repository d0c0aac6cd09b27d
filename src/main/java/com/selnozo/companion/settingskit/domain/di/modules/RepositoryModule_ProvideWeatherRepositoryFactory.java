/*
 * Provides the IActionRepository binding. get resolves an ActionRepositoryProvider, passes it to
 * RepositoryModule.provideWeatherRepository and insists on a non-null result.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWeatherRepositoryFactory implements Factory<IActionRepository> {
  private final RepositoryModule module;

  /**
   * Source of the ActionRepositoryProvider passed to the module. It is queried on every get, with
   * no value kept between calls.
   */
  private final Provider<ActionRepositoryProvider> provider;

  public RepositoryModule_ProvideWeatherRepositoryFactory(RepositoryModule module, Provider<ActionRepositoryProvider> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public IActionRepository get() {
    return provideWeatherRepository(module, provider.get());
  }

  public static RepositoryModule_ProvideWeatherRepositoryFactory create(RepositoryModule module, Provider<ActionRepositoryProvider> provider) {
    return new RepositoryModule_ProvideWeatherRepositoryFactory(module, provider);
  }

  /**
   * Static helper shared by get and direct callers. A null IActionRepository from the module makes
   * checkNotNullFromProvides throw.
   */
  public static IActionRepository provideWeatherRepository(RepositoryModule instance,
      ActionRepositoryProvider actionRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(actionRepositoryProvider));
  }
}
