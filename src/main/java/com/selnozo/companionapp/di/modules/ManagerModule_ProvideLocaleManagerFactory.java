/*
 * Exposes LocaleManager through the ILocaleManager interface: get() pulls a LocaleManager from its
 * provider and returns whatever ManagerModule.provideLocaleManager makes of it. The module and
 * provider are final and set once in the constructor, which create wraps. The binding is unscoped
 * and unqualified, so each lookup re-runs the provider and the module method.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.utils.localehelper.ILocaleManager;
import com.selnozo.companionapp.manager.LocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideLocaleManagerFactory implements Factory<ILocaleManager> {
  private final ManagerModule module;

  private final Provider<LocaleManager> localeManagerProvider;

  public ManagerModule_ProvideLocaleManagerFactory(ManagerModule module, Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public ILocaleManager get() {
    return provideLocaleManager(module, localeManagerProvider.get());
  }

  public static ManagerModule_ProvideLocaleManagerFactory create(ManagerModule module, Provider<LocaleManager> localeManagerProvider) {
    return new ManagerModule_ProvideLocaleManagerFactory(module, localeManagerProvider);
  }

  public static ILocaleManager provideLocaleManager(ManagerModule instance,
      LocaleManager localeManager) {
    // checkNotNullFromProvides passes non-null results through and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleManager(localeManager));
  }
}
