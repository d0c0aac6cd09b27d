package com.selnozo.companion.global.rfid.rfidCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injecting members does nothing. The error manager is set by the factory instead.
 */
@QualifierMetadata
@DaggerGenerated
public final class GLRfidCardViewModel_MembersInjector implements MembersInjector<GLRfidCardViewModel> {
  // The view model declares no injected members of its own.
  @Override
  public void injectMembers(GLRfidCardViewModel instance) {
  }
}
