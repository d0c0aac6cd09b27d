package com.selnozo.companionapp.manager;

import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so each get() wraps whichever ILocaleManager the graph binds. That binding need not be
 * this package's LocaleManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleInit_Factory implements Factory<LocaleInit> {
  private Provider<ILocaleManager> localeManagerProvider;

  @Override
  public LocaleInit get() {
    return newInstance(localeManagerProvider.get());
  }

  public static LocaleInit newInstance(ILocaleManager localeManager) {
    return new LocaleInit(localeManager);
  }
}
