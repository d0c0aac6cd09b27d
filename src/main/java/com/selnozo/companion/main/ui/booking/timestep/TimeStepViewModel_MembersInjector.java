/*
 * Members injector for TimeStepViewModel with nothing to inject: injectMembers has an empty body,
 * because the factory passes the manager in and sets the error manager itself.
 */
package com.selnozo.companion.main.ui.booking.timestep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimeStepViewModel_MembersInjector implements MembersInjector<TimeStepViewModel> {
  @Override
  public void injectMembers(TimeStepViewModel instance) {
  }
}
