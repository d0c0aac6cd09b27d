/*
 * Member injector for VehicleAccessoriesViewModel. injectMembers has an empty body, so any
 * instance passed in, null included, is left unchanged.
 */
package com.selnozo.companion.shopping.accessories.vehicleaccessories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleAccessoriesViewModel_MembersInjector implements MembersInjector<VehicleAccessoriesViewModel> {
  @Override
  public void injectMembers(VehicleAccessoriesViewModel instance) {
  }
}
