/*
 * injectMembers leaves the view model unchanged; the factory sets the error manager itself through
 * BaseViewModel's injector.
 */
package com.selnozo.companion.global.payment.worldLine;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLWorldLineViewModel_MembersInjector implements MembersInjector<GLWorldLineViewModel> {
  @Override
  public void injectMembers(GLWorldLineViewModel instance) {
  }
}
