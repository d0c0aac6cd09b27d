/*
 * Members injector whose injectMembers body is empty, so passing an instance through it changes
 * nothing; the error manager is set by the factory instead.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferVehicleInfoViewModel_MembersInjector implements MembersInjector<TransferVehicleInfoViewModel> {
  @Override
  public void injectMembers(TransferVehicleInfoViewModel instance) {
  }
}
