/*
 * Member injector for StraightParkingViewModel that has no fields to fill. injectMembers leaves
 * the instance unchanged, and the factory sets the error manager separately.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StraightParkingViewModel_MembersInjector implements MembersInjector<StraightParkingViewModel> {
  @Override
  public void injectMembers(StraightParkingViewModel instance) {
  }
}
