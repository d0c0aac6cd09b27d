/*
 * Static helpers that set the navigator, build-config manager and remote-config manager fields on
 * GLTrackingRSARequestFragment by writing them directly, so those fields need at least package
 * access. injectMembers itself does nothing, so these helpers are the only setters shown.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLTrackingRSARequestFragment_MembersInjector implements MembersInjector<GLTrackingRSARequestFragment> {
  @Override
  public void injectMembers(GLTrackingRSARequestFragment instance) {
  }

  public static void injectNavigator(GLTrackingRSARequestFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBuildConfigManager(GLTrackingRSARequestFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  // This takes the interface type, so any IRemoteConfigManager implementation can be stored.
  public static void injectRemoteConfigManager(GLTrackingRSARequestFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
