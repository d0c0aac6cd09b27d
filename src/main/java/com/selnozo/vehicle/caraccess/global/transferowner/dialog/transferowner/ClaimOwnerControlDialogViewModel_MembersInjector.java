/*
 * Members injector for ClaimOwnerControlDialogViewModel whose injectMembers does nothing;
 * ClaimOwnerControlDialogViewModel_Factory sets the error manager instead.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.dialog.transferowner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClaimOwnerControlDialogViewModel_MembersInjector implements MembersInjector<ClaimOwnerControlDialogViewModel> {
  @Override
  public void injectMembers(ClaimOwnerControlDialogViewModel instance) {
  }
}
