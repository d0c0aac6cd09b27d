/*
 * MembersInjector for GlBookingHistoryViewModel whose injectMembers is empty; the error manager is
 * set by the factory instead.
 */
package com.selnozo.companion.main.ui.gl_booking.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GlBookingHistoryViewModel_MembersInjector implements MembersInjector<GlBookingHistoryViewModel> {
  @Override
  public void injectMembers(GlBookingHistoryViewModel instance) {
  }
}
