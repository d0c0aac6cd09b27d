/*
 * Empty member injector for the history view model; the factory sets the base-class error manager
 * on its own.
 */
package com.selnozo.companion.main.ui.gltestdrive.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveAppointmentHistoryViewModel_MembersInjector implements MembersInjector<GlTestDriveAppointmentHistoryViewModel> {
  @Override
  public void injectMembers(GlTestDriveAppointmentHistoryViewModel instance) {
  }
}
