package com.selnozo.companion.global.rfid.rfidCardDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting members does nothing here. The factory sets the error manager.
 */
@QualifierMetadata
@DaggerGenerated
public final class GLRfidCardDetailViewModel_MembersInjector implements MembersInjector<GLRfidCardDetailViewModel> {
  // The view model declares no injected members of its own.
  @Override
  public void injectMembers(GLRfidCardDetailViewModel instance) {
  }
}
