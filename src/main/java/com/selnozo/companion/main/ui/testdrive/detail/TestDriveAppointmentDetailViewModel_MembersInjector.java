/*
 * The view model has no fields of its own to inject, so injectMembers does nothing. The error
 * manager on the base class is set by the view model factory instead.
 */
package com.selnozo.companion.main.ui.testdrive.detail;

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
public final class TestDriveAppointmentDetailViewModel_MembersInjector implements MembersInjector<TestDriveAppointmentDetailViewModel> {
  @Override
  public void injectMembers(TestDriveAppointmentDetailViewModel instance) {
  }
}
