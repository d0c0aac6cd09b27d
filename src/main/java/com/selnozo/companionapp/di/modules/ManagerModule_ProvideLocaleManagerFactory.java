package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.utils.localehelper.ILocaleManager;
import com.selnozo.companionapp.manager.LocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes the app's LocaleManager as ILocaleManager through the module. No instance is held here,
 * so every get() call asks the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideLocaleManagerFactory implements Factory<ILocaleManager> {
  private ManagerModule module;

  private Provider<LocaleManager> localeManagerProvider;

  @Override
  public ILocaleManager get() {
    return proxyProvideLocaleManager(module, localeManagerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static ILocaleManager proxyProvideLocaleManager(ManagerModule instance,
      LocaleManager localeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleManager(localeManager));
  }
}
