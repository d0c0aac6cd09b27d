/*
 * Member injector for TransferOwnerShipFragment whose static helper places an IUserManager into
 * the fragment's userManager field.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferOwnerShipFragment_MembersInjector implements MembersInjector<TransferOwnerShipFragment> {
  public TransferOwnerShipFragment_MembersInjector() {
  }

  /**
   * Direct field assignment with no null check; the field has to be accessible from this package.
   */
  public static void injectUserManager(TransferOwnerShipFragment instance,
      IUserManager userManager) {
    instance.userManager = userManager;
  }

  @Override
  public void injectMembers(TransferOwnerShipFragment instance) {
  }
}
