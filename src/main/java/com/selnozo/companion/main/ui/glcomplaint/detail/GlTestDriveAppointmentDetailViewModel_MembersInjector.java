/*
 * Empty injector: the view model's injected error manager is set by its factory rather than here.
 */
package com.selnozo.companion.main.ui.glcomplaint.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveAppointmentDetailViewModel_MembersInjector implements MembersInjector<GlTestDriveAppointmentDetailViewModel> {
  @Override
  public void injectMembers(GlTestDriveAppointmentDetailViewModel instance) {
  }
}
