/*
 * Sets fields on the location-step fragment. injectMembers does nothing, so the build-config
 * manager reaches the fragment only where injectBuildConfigManager is called.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveLocationStepFragment_MembersInjector implements MembersInjector<GlTestDriveLocationStepFragment> {
  @Override
  public void injectMembers(GlTestDriveLocationStepFragment instance) {
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; a null argument is
   * stored as is.
   */
  public static void injectBuildConfigManager(GlTestDriveLocationStepFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
