package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider;
import com.selnozo.companion.settingskit.data.repository.IActionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite its name, this supplies IActionRepository, built by bindActionRepository from an
 * ActionRepositoryProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWeatherRepositoryFactory implements Factory<IActionRepository> {
  private RepositoryModule module;

  private Provider<ActionRepositoryProvider> provider;

  @Override
  public IActionRepository get() {
    // Each get() takes a value from provider and calls the module again; nothing is kept.
    return provideWeatherRepository(module, provider.get());
  }

  public static IActionRepository provideWeatherRepository(RepositoryModule instance,
      ActionRepositoryProvider actionRepositoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(actionRepositoryProvider));
  }
}
