/*
 * Members injector for GlBookingCreateViewModel whose injectMembers leaves the instance untouched;
 * the view model factory sets the inherited error manager itself.
 */
package com.selnozo.companion.main.ui.gl_booking.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlBookingCreateViewModel_MembersInjector implements MembersInjector<GlBookingCreateViewModel> {
  @Override
  public void injectMembers(GlBookingCreateViewModel instance) {
  }
}
