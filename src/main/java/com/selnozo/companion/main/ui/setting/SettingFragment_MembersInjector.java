package com.selnozo.companion.main.ui.setting;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  /**
   * Both setters assign fields directly, so buildConfigManager and remoteConfigManager in
   * SettingFragment must stay non-private. Each call overwrites the previous value.
   */
  public static void injectBuildConfigManager(SettingFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectRemoteConfigManager(SettingFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
