/*
 * MembersInjector for RideShareListViewModel with an empty injectMembers; the factory sets the
 * error manager instead.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RideShareListViewModel_MembersInjector implements MembersInjector<RideShareListViewModel> {
  @Override
  public void injectMembers(RideShareListViewModel instance) {
  }
}
