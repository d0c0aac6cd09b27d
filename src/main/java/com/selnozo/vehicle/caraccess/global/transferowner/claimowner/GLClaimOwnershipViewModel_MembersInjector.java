/*
 * Members injector for GLClaimOwnershipViewModel whose injectMembers leaves the instance
 * unchanged; the view model factory sets the error manager.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLClaimOwnershipViewModel_MembersInjector implements MembersInjector<GLClaimOwnershipViewModel> {
  @Override
  public void injectMembers(GLClaimOwnershipViewModel instance) {
  }
}
