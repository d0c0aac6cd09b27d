/*
 * Member injector for the location-step view model that does nothing; the factory fills the error
 * manager instead.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveLocationStepViewModel_MembersInjector implements MembersInjector<GlTestDriveLocationStepViewModel> {
  @Override
  public void injectMembers(GlTestDriveLocationStepViewModel instance) {
  }
}
