/*
 * Member injector for VehicleDeliveryRecordViewModel whose injectMembers is empty, so calling it
 * leaves the instance unchanged; the factory sets the error manager itself.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleDeliveryRecordViewModel_MembersInjector implements MembersInjector<VehicleDeliveryRecordViewModel> {
  @Override
  public void injectMembers(VehicleDeliveryRecordViewModel instance) {
  }
}
