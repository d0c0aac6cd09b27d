/*
 * Sets the fragment's injected fields one at a time: each static method writes its argument
 * straight into one field, remoteConfigManager or buildConfig, of the given instance.
 * injectMembers has an empty body, so calling it leaves the instance unchanged.
 */
package com.selnozo.companion.main.ui.testdrive.detail;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TestDriveAppointmentDetailFragment_MembersInjector implements MembersInjector<TestDriveAppointmentDetailFragment> {
  @Override
  public void injectMembers(TestDriveAppointmentDetailFragment instance) {
  }

  public static void injectRemoteConfigManager(TestDriveAppointmentDetailFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // This writes the field directly, so the field must be visible from this package.
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectBuildConfig(TestDriveAppointmentDetailFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfig = buildConfigManager;
  }
}
