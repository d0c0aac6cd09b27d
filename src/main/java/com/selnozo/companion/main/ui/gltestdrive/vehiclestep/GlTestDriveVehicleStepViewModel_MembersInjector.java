/*
 * Member injector for GlTestDriveVehicleStepViewModel. injectMembers is empty, because the factory
 * injects the error manager directly.
 */
package com.selnozo.companion.main.ui.gltestdrive.vehiclestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveVehicleStepViewModel_MembersInjector implements MembersInjector<GlTestDriveVehicleStepViewModel> {
  @Override
  public void injectMembers(GlTestDriveVehicleStepViewModel instance) {
  }
}
