/*
 * Dagger members injector for TestDriveTimeStepViewModel; its injectMembers body is empty and
 * changes nothing.
 */
package com.selnozo.companion.main.ui.testdrive.timestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveTimeStepViewModel_MembersInjector implements MembersInjector<TestDriveTimeStepViewModel> {
  @Override
  public void injectMembers(TestDriveTimeStepViewModel instance) {
  }
}
