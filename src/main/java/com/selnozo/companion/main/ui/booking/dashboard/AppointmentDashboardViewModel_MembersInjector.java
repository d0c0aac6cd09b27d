/*
 * Members injector for AppointmentDashboardViewModel that assigns nothing. The view model's error
 * manager is set by its factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.main.ui.booking.dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppointmentDashboardViewModel_MembersInjector implements MembersInjector<AppointmentDashboardViewModel> {
  @Override
  public void injectMembers(AppointmentDashboardViewModel instance) {
  }
}
