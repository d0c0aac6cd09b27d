package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers leaves the view model unchanged, so the factory alone supplies its injected state.
 */
@QualifierMetadata
@DaggerGenerated
public final class ClaimOwnershipViewModel_MembersInjector implements MembersInjector<ClaimOwnershipViewModel> {
  @Override
  public void injectMembers(ClaimOwnershipViewModel instance) {
    // The error manager is set by the factory through BaseViewModel_MembersInjector.
  }
}
