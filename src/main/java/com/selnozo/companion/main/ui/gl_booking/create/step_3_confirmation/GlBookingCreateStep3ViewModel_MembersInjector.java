/*
 * Member injector for GlBookingCreateStep3ViewModel with nothing to do. The factory passes the
 * constructor arguments and sets the error manager itself.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlBookingCreateStep3ViewModel_MembersInjector implements MembersInjector<GlBookingCreateStep3ViewModel> {
  @Override
  public void injectMembers(GlBookingCreateStep3ViewModel instance) {
  }
}
