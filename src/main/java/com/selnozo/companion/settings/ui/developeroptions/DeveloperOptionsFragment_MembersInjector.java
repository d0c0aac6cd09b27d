/*
 * Holds static setters that write a BuildConfigManager and an INotificationManager straight into
 * fields of a DeveloperOptionsFragment. injectMembers is empty, so within this class only these
 * two setters fill the fields. They assign whatever value is passed to them.
 */
package com.selnozo.companion.settings.ui.developeroptions;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeveloperOptionsFragment_MembersInjector implements MembersInjector<DeveloperOptionsFragment> {
  @Override
  public void injectMembers(DeveloperOptionsFragment instance) {
  }

  public static void injectBuildConfigMgr(DeveloperOptionsFragment instance,
      BuildConfigManager buildConfigManager) {
    // This direct field write needs buildConfigMgr to stay visible from this package; making the
    // field private would break this setter.
    instance.buildConfigMgr = buildConfigManager;
  }

  public static void injectNotificationManager(DeveloperOptionsFragment instance,
      INotificationManager notificationManager) {
    // Same pattern as above: notificationManager must stay reachable from this package for this
    // assignment to compile.
    instance.notificationManager = notificationManager;
  }
}
