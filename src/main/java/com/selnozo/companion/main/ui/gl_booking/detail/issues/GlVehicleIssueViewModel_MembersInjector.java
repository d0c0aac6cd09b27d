/*
 * Member injector for GlVehicleIssueViewModel whose injectMembers leaves the instance as is,
 * because the factory sets the error manager itself.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlVehicleIssueViewModel_MembersInjector implements MembersInjector<GlVehicleIssueViewModel> {
  @Override
  public void injectMembers(GlVehicleIssueViewModel instance) {
  }
}
