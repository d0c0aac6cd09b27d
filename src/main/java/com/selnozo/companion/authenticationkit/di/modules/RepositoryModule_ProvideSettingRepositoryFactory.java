/*
 * Supplies SettingRepository by resolving a SettingRepositoryProvider and passing it to
 * RepositoryModule.provideSettingRepository. The order is fixed: the provider is read, the module
 * method runs, then the result is checked for null before being returned. The factory holds no
 * result, so there is one module call per get().
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.data.repository.SettingRepository;
import com.selnozo.companion.authenticationkit.data.repository.SettingRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get(); its result is never cached here.
   */
  private final Provider<SettingRepositoryProvider> settingRepositoryProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module, Provider<SettingRepositoryProvider> settingRepositoryProvider) {
    this.module = module;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static RepositoryModule_ProvideSettingRepositoryFactory create(RepositoryModule module, Provider<SettingRepositoryProvider> settingRepositoryProvider) {
    return new RepositoryModule_ProvideSettingRepositoryFactory(module, settingRepositoryProvider);
  }

  /**
   * Callable without a factory instance when a SettingRepositoryProvider is already at hand.
   */
  public static SettingRepository provideSettingRepository(RepositoryModule instance,
      SettingRepositoryProvider settingRepositoryProvider) {
    // NullPointerException results if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository(settingRepositoryProvider));
  }

  @Override
  public SettingRepository get() {
    return provideSettingRepository(module, settingRepositoryProvider.get());
  }
}
