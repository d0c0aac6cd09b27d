/*
 * Member injector for TrackingRSARequestViewModel that sets nothing; the factory supplies its
 * dependencies through the constructor and sets the base class member itself.
 */
package com.selnozo.companion.main.ui.rsa.tracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackingRSARequestViewModel_MembersInjector implements MembersInjector<TrackingRSARequestViewModel> {
  @Override
  public void injectMembers(TrackingRSARequestViewModel instance) {
    // No-op since constructor injection already happens.
  }
}
