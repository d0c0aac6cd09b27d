/*
 * Builds LocaleManager from five providers: configuration manager, build config manager, shared
 * preference store, a ResourceUtil, and Gson. The constructor and create only store the providers.
 * get() resolves all five in field order, and newInstance passes them to the LocaleManager
 * constructor. No scope is recorded, so this factory keeps no instance between calls.
 */
package com.selnozo.companionapp.manager;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.util.ResourceUtil;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private final Provider<IConfigurationManager> configurationManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  // ResourceUtil comes from the chargingkit util package rather than the companion modules.
  private final Provider<ResourceUtil> resourceUtilProvider;

  // The Gson instance is supplied from outside, so LocaleManager uses whatever configuration the
  // bound Gson carries.
  private final Provider<Gson> gsonProvider;

  public LocaleManager_Factory(Provider<IConfigurationManager> configurationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<Gson> gsonProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.resourceUtilProvider = resourceUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocaleManager get() {
    // Two get() calls produce two LocaleManager objects and call each of the five providers twice,
    // unless a provider caches its value.
    return newInstance(configurationManagerProvider.get(), buildConfigManagerProvider.get(), appSharedPreferenceProvider.get(), resourceUtilProvider.get(), gsonProvider.get());
  }

  // Static equivalent of the constructor; each call returns a new factory holding the same five
  // providers.
  public static LocaleManager_Factory create(Provider<IConfigurationManager> configurationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<Gson> gsonProvider) {
    return new LocaleManager_Factory(configurationManagerProvider, buildConfigManagerProvider, appSharedPreferenceProvider, resourceUtilProvider, gsonProvider);
  }

  // Order is configuration, build config, preference, resource util, Gson, matching the
  // LocaleManager constructor; values are passed on without checks.
  public static LocaleManager newInstance(IConfigurationManager configurationManager,
      BuildConfigManager buildConfigManager, AppSharedPreference appSharedPreference,
      ResourceUtil resourceUtil, Gson gson) {
    return new LocaleManager(configurationManager, buildConfigManager, appSharedPreference, resourceUtil, gson);
  }
}
