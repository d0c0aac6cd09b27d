/*
 * Builds LocaleInit from one ILocaleManager provider. get() resolves the provider and constructs a
 * new LocaleInit each time, since no scope is recorded.
 */
package com.selnozo.companionapp.manager;

import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleInit_Factory implements Factory<LocaleInit> {
  private final Provider<ILocaleManager> localeManagerProvider;

  public LocaleInit_Factory(Provider<ILocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public LocaleInit get() {
    // The locale manager is fetched at construction, not deferred through a Lazy as in
    // CommonInit_Factory.
    return newInstance(localeManagerProvider.get());
  }

  // Returns a new factory wrapping the provider without calling it.
  public static LocaleInit_Factory create(Provider<ILocaleManager> localeManagerProvider) {
    return new LocaleInit_Factory(localeManagerProvider);
  }

  public static LocaleInit newInstance(ILocaleManager localeManager) {
    return new LocaleInit(localeManager);
  }
}
