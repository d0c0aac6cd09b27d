/*
 * injectMembers does nothing, because the view model's only injected field, its error manager, is
 * set by the factory instead.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GlComplaintDashboardViewModel_MembersInjector implements MembersInjector<GlComplaintDashboardViewModel> {
  @Override
  public void injectMembers(GlComplaintDashboardViewModel instance) {
  }
}
