/*
 * injectMembers leaves the view model unchanged; the factory sets the error manager itself through
 * BaseViewModel's injector.
 */
package com.selnozo.companion.global.rfid.addRfidCard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLAddRfidCardViewModel_MembersInjector implements MembersInjector<GLAddRfidCardViewModel> {
  @Override
  public void injectMembers(GLAddRfidCardViewModel instance) {
  }
}
