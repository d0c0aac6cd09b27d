/*
 * Member injector for the dashboard view model that does nothing when called; the factory sets the
 * base-class error manager separately.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlTestDriveDashboardViewModel_MembersInjector implements MembersInjector<GlTestDriveDashboardViewModel> {
  @Override
  public void injectMembers(GlTestDriveDashboardViewModel instance) {
  }
}
