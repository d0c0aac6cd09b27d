/*
 * Members injector for AppointmentDetailViewModel that assigns nothing. Its error manager is
 * written by the factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.main.ui.booking.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppointmentDetailViewModel_MembersInjector implements MembersInjector<AppointmentDetailViewModel> {
  @Override
  public void injectMembers(AppointmentDetailViewModel instance) {
  }
}
