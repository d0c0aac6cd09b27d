/*
 * Members injector for GLTransferOwnerControlWebViewViewModel that leaves the instance unchanged;
 * the view model's factory sets the error manager instead.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.transfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLTransferOwnerControlWebViewViewModel_MembersInjector implements MembersInjector<GLTransferOwnerControlWebViewViewModel> {
  // Nothing is injected through this class.
  @Override
  public void injectMembers(GLTransferOwnerControlWebViewViewModel instance) {
  }
}
