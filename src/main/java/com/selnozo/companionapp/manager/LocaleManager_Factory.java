package com.selnozo.companionapp.manager;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkit.util.ResourceUtil;

/**
 * Unscoped, so every get() builds a separate LocaleManager. Its instances share state only through
 * dependencies that are themselves shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocaleManager_Factory implements Factory<LocaleManager> {
  private Provider<IConfigurationManager> configurationManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<ResourceUtil> resourceUtilProvider;

  private Provider<Gson> gsonProvider;

  @Override
  public LocaleManager get() {
    // Five providers are queried per call, in constructor order: configuration, build config,
    // preferences, resources, then Gson.
    return newInstance(configurationManagerProvider.get(), buildConfigManagerProvider.get(), appSharedPreferenceProvider.get(), resourceUtilProvider.get(), gsonProvider.get());
  }

  public static LocaleManager newInstance(IConfigurationManager configurationManager,
      BuildConfigManager buildConfigManager, AppSharedPreference appSharedPreference,
      ResourceUtil resourceUtil, Gson gson) {
    return new LocaleManager(configurationManager, buildConfigManager, appSharedPreference, resourceUtil, gson);
  }
}
