/*
 * Member injector for GlBookingDetailViewModel whose injectMembers leaves the instance as is,
 * because the factory sets the error manager itself.
 */
package com.selnozo.companion.main.ui.gl_booking.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlBookingDetailViewModel_MembersInjector implements MembersInjector<GlBookingDetailViewModel> {
  @Override
  public void injectMembers(GlBookingDetailViewModel instance) {
  }
}
