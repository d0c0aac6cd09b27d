/*
 * Member injector for the view model. injectMembers does nothing, because the factory sets the
 * error manager itself.
 */
package com.selnozo.companion.main.ui.gltestdrive.updateinformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveUpdateInfoViewModel_MembersInjector implements MembersInjector<GlTestDriveUpdateInfoViewModel> {
  @Override
  public void injectMembers(GlTestDriveUpdateInfoViewModel instance) {
  }
}
