/*
 * Members injector for GlBookingCreateStep1ViewModel whose injectMembers does nothing; the view
 * model factory sets the inherited error manager itself.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlBookingCreateStep1ViewModel_MembersInjector implements MembersInjector<GlBookingCreateStep1ViewModel> {
  @Override
  public void injectMembers(GlBookingCreateStep1ViewModel instance) {
  }
}
