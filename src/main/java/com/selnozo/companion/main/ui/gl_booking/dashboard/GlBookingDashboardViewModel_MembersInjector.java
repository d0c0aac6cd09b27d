/*
 * Member injector for GlBookingDashboardViewModel with nothing to do. The factory supplies the
 * constructor arguments and the error manager.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlBookingDashboardViewModel_MembersInjector implements MembersInjector<GlBookingDashboardViewModel> {
  @Override
  public void injectMembers(GlBookingDashboardViewModel instance) {
  }
}
