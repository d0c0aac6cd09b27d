/*
 * Implements MembersInjector for GlTestDriveConfirmStepViewModel with an empty injectMembers, so
 * calling it leaves the instance unchanged.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveConfirmStepViewModel_MembersInjector implements MembersInjector<GlTestDriveConfirmStepViewModel> {
  @Override
  public void injectMembers(GlTestDriveConfirmStepViewModel instance) {
  }
}
