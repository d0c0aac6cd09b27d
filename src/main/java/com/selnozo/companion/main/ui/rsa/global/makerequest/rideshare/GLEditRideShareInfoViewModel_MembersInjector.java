/*
 * Meets Dagger's MembersInjector contract for GLEditRideShareInfoViewModel; the error manager is
 * set by the view-model factory's get instead.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLEditRideShareInfoViewModel_MembersInjector implements MembersInjector<GLEditRideShareInfoViewModel> {
  @Override
  public void injectMembers(GLEditRideShareInfoViewModel instance) {
    // No members to inject.
  }
}
