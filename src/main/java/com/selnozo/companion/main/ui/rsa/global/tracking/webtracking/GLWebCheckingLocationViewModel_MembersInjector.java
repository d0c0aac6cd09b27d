/*
 * MembersInjector for GLWebCheckingLocationViewModel with an empty body; the factory assigns
 * errorManager itself instead.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLWebCheckingLocationViewModel_MembersInjector implements MembersInjector<GLWebCheckingLocationViewModel> {
  @Override
  public void injectMembers(GLWebCheckingLocationViewModel instance) {
  }

}
