/*
 * Members injector for ScheduleServiceViewModel that sets nothing; its error manager is filled in
 * by the view model factory instead.
 */
package com.selnozo.companion.main.ui.booking.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleServiceViewModel_MembersInjector implements MembersInjector<ScheduleServiceViewModel> {

  @Override
  public void injectMembers(ScheduleServiceViewModel instance) {
    // No members of its own to inject.
  }
}
