/*
 * TestDriveAppointmentHistoryViewModel needs no member injection here, so injectMembers is empty.
 * Its base-class error manager is assigned by the view model factory after construction.
 */
package com.selnozo.companion.main.ui.testdrive.history;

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
public final class TestDriveAppointmentHistoryViewModel_MembersInjector implements MembersInjector<TestDriveAppointmentHistoryViewModel> {
  @Override
  public void injectMembers(TestDriveAppointmentHistoryViewModel instance) {
  }
}
