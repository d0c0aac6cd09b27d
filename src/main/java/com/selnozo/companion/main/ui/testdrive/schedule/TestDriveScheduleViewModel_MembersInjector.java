/*
 * Dagger members injector for TestDriveScheduleViewModel; injectMembers is empty, so the instance
 * is left unchanged.
 */
package com.selnozo.companion.main.ui.testdrive.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TestDriveScheduleViewModel_MembersInjector implements MembersInjector<TestDriveScheduleViewModel> {
  @Override
  public void injectMembers(TestDriveScheduleViewModel instance) {
  }
}
