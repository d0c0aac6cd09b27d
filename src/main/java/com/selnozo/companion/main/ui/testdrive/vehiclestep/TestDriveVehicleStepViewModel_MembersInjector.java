/*
 * injectMembers leaves the view model untouched; the factory sets the error manager through
 * BaseViewModel's members injector instead.
 */
package com.selnozo.companion.main.ui.testdrive.vehiclestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveVehicleStepViewModel_MembersInjector implements MembersInjector<TestDriveVehicleStepViewModel> {
  @Override
  public void injectMembers(TestDriveVehicleStepViewModel instance) {
  }
}
