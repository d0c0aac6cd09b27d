/*
 * injectMembers has an empty body, so it leaves the view model unchanged; the factory sets the
 * error manager directly.
 */
package com.selnozo.vehicle.cardetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CarDetailViewModel_MembersInjector implements MembersInjector<CarDetailViewModel> {
  @Override
  public void injectMembers(CarDetailViewModel instance) {
  }
}
