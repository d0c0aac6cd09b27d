/*
 * TestDriveLocationStepViewModel has no injected members of its own, so injectMembers does
 * nothing. The view model factory sets its base-class error manager instead.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep;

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
public final class TestDriveLocationStepViewModel_MembersInjector implements MembersInjector<TestDriveLocationStepViewModel> {
  @Override
  public void injectMembers(TestDriveLocationStepViewModel instance) {
  }
}
