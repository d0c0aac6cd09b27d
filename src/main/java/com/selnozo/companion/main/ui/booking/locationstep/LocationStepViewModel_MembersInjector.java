/*
 * The members injector for LocationStepViewModel has an empty injectMembers.
 * LocationStepViewModel_Factory sets the error manager itself through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.booking.locationstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationStepViewModel_MembersInjector implements MembersInjector<LocationStepViewModel> {
  public LocationStepViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(LocationStepViewModel instance) {
  }
}
