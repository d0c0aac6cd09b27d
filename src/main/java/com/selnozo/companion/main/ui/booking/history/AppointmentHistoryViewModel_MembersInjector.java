/*
 * The members injector for AppointmentHistoryViewModel does nothing in injectMembers. The error
 * manager is instead set by AppointmentHistoryViewModel_Factory through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.booking.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentHistoryViewModel_MembersInjector implements MembersInjector<AppointmentHistoryViewModel> {
  public AppointmentHistoryViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AppointmentHistoryViewModel instance) {
  }
}
