/*
 * Sets the remote config manager on GlTestDriveAppointmentDetailFragment. injectMembers is empty,
 * so the field is filled only when a caller invokes injectRemoteConfigManager directly.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveAppointmentDetailFragment_MembersInjector implements MembersInjector<GlTestDriveAppointmentDetailFragment> {
  @Override
  public void injectMembers(GlTestDriveAppointmentDetailFragment instance) {
  }

  public static void injectRemoteConfigManager(GlTestDriveAppointmentDetailFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
