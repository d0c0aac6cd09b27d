/*
 * injectMembers leaves the VehicleInstallmentCarViewModel unchanged, so all of its dependencies
 * arrive through the factory instead.
 */
package com.selnozo.vehicle.installmentcontract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleInstallmentCarViewModel_MembersInjector implements MembersInjector<VehicleInstallmentCarViewModel> {
  @Override
  public void injectMembers(VehicleInstallmentCarViewModel instance) {
  }
}
