/*
 * Meets Dagger's MembersInjector contract for GLRsaMakeRequestViewModel; the error manager is set
 * by the view-model factory's get instead.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRsaMakeRequestViewModel_MembersInjector implements MembersInjector<GLRsaMakeRequestViewModel> {
  @Override
  public void injectMembers(GLRsaMakeRequestViewModel instance) {
    // No members to inject.
  }
}
