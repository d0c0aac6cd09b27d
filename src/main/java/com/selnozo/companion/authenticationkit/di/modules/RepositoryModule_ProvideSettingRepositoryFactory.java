package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * SettingRepository factory: RepositoryModule is consulted anew on every get(), so this class does
 * not decide whether instances are shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private RepositoryModule module;

  private Provider settingRepositoryProvider;

  public static SettingRepository provideSettingRepository(RepositoryModule instance,
      SettingRepositoryProvider settingRepositoryProvider) {
    return (SettingRepository) Preconditions.checkNotNullFromProvides(instance.provideSettingRepository(settingRepositoryProvider));
  }

  @Override
  public SettingRepository get() {
    // Unchecked cast from the raw Provider value to SettingRepositoryProvider.
    return provideSettingRepository(module, (SettingRepositoryProvider) settingRepositoryProvider.get());
  }
}
