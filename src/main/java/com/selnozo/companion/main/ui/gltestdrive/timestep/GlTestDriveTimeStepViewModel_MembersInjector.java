/*
 * Member injector for GlTestDriveTimeStepViewModel, which declares no injected fields or methods
 * of its own; the factory sets the error manager on its base class instead.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep;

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
public final class GlTestDriveTimeStepViewModel_MembersInjector implements MembersInjector<GlTestDriveTimeStepViewModel> {
  public GlTestDriveTimeStepViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(GlTestDriveTimeStepViewModel instance) {
    // No members of its own to inject.
  }
}
