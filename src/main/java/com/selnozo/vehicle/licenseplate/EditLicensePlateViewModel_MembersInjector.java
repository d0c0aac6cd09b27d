/*
 * Leaves the view model unchanged; the base class's error manager is set by the factory's get
 * instead.
 */
package com.selnozo.vehicle.licenseplate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditLicensePlateViewModel_MembersInjector implements MembersInjector<EditLicensePlateViewModel> {
  @Override
  public void injectMembers(EditLicensePlateViewModel instance) {
    // No members to inject.
  }
}
