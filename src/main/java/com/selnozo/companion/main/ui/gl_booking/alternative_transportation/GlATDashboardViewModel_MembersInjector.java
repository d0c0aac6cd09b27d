/*
 * MembersInjector for GlATDashboardViewModel whose injectMembers sets nothing; the factory's get()
 * is where the error manager is set.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlATDashboardViewModel_MembersInjector implements MembersInjector<GlATDashboardViewModel> {
  @Override
  public void injectMembers(GlATDashboardViewModel instance) {
  }
}
