/*
 * Member injector for TransferOwnerShipViewModel; it declares no injectable members of its own,
 * and injectMembers leaves the instance untouched.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferOwnerShipViewModel_MembersInjector implements MembersInjector<TransferOwnerShipViewModel> {
  public TransferOwnerShipViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(TransferOwnerShipViewModel instance) {
  }
}
