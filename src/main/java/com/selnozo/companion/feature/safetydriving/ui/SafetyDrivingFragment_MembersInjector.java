/*
 * Sets SafetyDrivingFragment's remoteConfigManager field by direct assignment, so that field must
 * be accessible from this package.
 */
package com.selnozo.companion.feature.safetydriving.ui;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SafetyDrivingFragment_MembersInjector implements MembersInjector<SafetyDrivingFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(SafetyDrivingFragment instance) {
  }

  /**
   * Plain assignment with no null or repeat check: a second call replaces the earlier manager with
   * whatever is passed.
   */
  public static void injectRemoteConfig(SafetyDrivingFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfig = remoteConfigManager;
  }
}
