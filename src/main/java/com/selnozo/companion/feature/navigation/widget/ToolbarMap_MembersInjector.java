/*
 * Fills the appPrefs and configManager fields of a ToolbarMap. injectMembers takes one value from
 * each provider and passes it to the matching static setter.
 */
package com.selnozo.companion.feature.navigation.widget;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ToolbarMap_MembersInjector implements MembersInjector<ToolbarMap> {
  private Provider<AppSharedPreference> appSharedPreferenceProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  @Override
  public void injectMembers(ToolbarMap instance) {
    // The preferences are set before the config manager; each call asks both providers again.
    injectAppPrefs(instance, appSharedPreferenceProvider.get());
    injectConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectAppPrefs(ToolbarMap instance, AppSharedPreference appSharedPreference) {
    // Direct field writes, so appPrefs and configManager must be visible from this package.
    instance.appPrefs = appSharedPreference;
  }

  public static void injectConfigManager(ToolbarMap instance, BuildConfigManager buildConfigManager) {
    instance.configManager = buildConfigManager;
  }
}
