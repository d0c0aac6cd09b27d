/*
 * injectMembers leaves the WarrantyPeriodViewModel unchanged, so all of its dependencies arrive
 * through the factory instead.
 */
package com.selnozo.vehicle.warrantyperiod;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WarrantyPeriodViewModel_MembersInjector implements MembersInjector<WarrantyPeriodViewModel> {
  @Override
  public void injectMembers(WarrantyPeriodViewModel instance) {
  }
}
