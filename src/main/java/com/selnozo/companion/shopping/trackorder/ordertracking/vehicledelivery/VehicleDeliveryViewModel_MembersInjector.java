/*
 * Members injector for VehicleDeliveryViewModel whose injectMembers sets no fields; the repository
 * arrives through the constructor instead.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleDeliveryViewModel_MembersInjector implements MembersInjector<VehicleDeliveryViewModel> {
  @Override
  public void injectMembers(VehicleDeliveryViewModel instance) {
  }
}
