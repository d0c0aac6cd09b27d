/*
 * Member injector for DrivingTrendViewModel whose injectMembers leaves the instance unchanged. The
 * error manager is set in DrivingTrendViewModel_Factory.get instead.
 */
package com.selnozo.vehicle.drivingtrend;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingTrendViewModel_MembersInjector implements MembersInjector<DrivingTrendViewModel> {
  @Override
  public void injectMembers(DrivingTrendViewModel instance) {
  }
}
