/*
 * Fills two fields on a SettingFragment: the build-config manager and the remote-config manager.
 * injectMembers queries both providers on each call and hands the values to the static setters,
 * which can also be called on their own.
 */
package com.selnozo.companion.main.ui.setting;

import javax.inject.Provider;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public SettingFragment_MembersInjector(Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectBuildConfigManager(instance, buildConfigManagerProvider.get());
    // The build-config manager is always set before the remote-config manager. Each provider is
    // asked once per call.
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  public static void injectBuildConfigManager(SettingFragment instance,
      BuildConfigManager buildConfigManager) {
    // Direct field write; the field must be visible within the package. Null is stored unchanged.
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectRemoteConfigManager(SettingFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // Same rule as above: direct write, and null is stored as given.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
