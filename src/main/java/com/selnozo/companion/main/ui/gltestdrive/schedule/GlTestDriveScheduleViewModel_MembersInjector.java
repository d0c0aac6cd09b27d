/*
 * Member injector for GlTestDriveScheduleViewModel, which declares no injected fields or methods
 * of its own; the factory sets the error manager on its base class instead.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule;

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
public final class GlTestDriveScheduleViewModel_MembersInjector implements MembersInjector<GlTestDriveScheduleViewModel> {
  public GlTestDriveScheduleViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(GlTestDriveScheduleViewModel instance) {
    // No members of its own to inject.
  }
}
