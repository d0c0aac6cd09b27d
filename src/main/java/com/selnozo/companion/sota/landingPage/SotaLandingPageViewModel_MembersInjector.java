/*
 * Satisfies MembersInjector for SotaLandingPageViewModel with an empty injectMembers, so calling
 * it leaves an instance unchanged.
 */
package com.selnozo.companion.sota.landingPage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SotaLandingPageViewModel_MembersInjector implements MembersInjector<SotaLandingPageViewModel> {
  @Override
  public void injectMembers(SotaLandingPageViewModel instance) {
    // Members are set by the factory.
  }
}
