/*
 * Member injection helpers for HelpCenterActivity. injectMembers itself assigns nothing. The
 * static injectBuildConfigManager writes the activity's buildConfigManager field directly, so that
 * field must stay visible to this package.
 */
package com.selnozo.companion.main.ui.helpcenter;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  @Override
  public void injectMembers(HelpCenterActivity instance) {
  }

  public static void injectBuildConfigManager(HelpCenterActivity instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
