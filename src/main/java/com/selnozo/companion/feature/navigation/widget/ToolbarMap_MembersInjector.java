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
    // Each field takes one get() from its own provider at injection time.
    injectAppSharedPreference(instance, appSharedPreferenceProvider.get());
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
  }

  public static void injectAppSharedPreference(ToolbarMap instance, AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectBuildConfigManager(ToolbarMap instance, BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
