/*
 * Member injector for ComplaintDashboardViewModel with an empty injectMembers, so it injects
 * nothing. The error manager is set by ComplaintDashboardViewModel_Factory instead.
 */
package com.selnozo.companion.main.ui.complaint.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ComplaintDashboardViewModel_MembersInjector implements MembersInjector<ComplaintDashboardViewModel> {
  public ComplaintDashboardViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(ComplaintDashboardViewModel instance) {
  }
}
