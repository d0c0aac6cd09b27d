/*
 * Members injector for TimeFencingViewModel that leaves the instance unchanged; the factory sets
 * the error manager through BaseViewModel's injector instead.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimeFencingViewModel_MembersInjector implements MembersInjector<TimeFencingViewModel> {
  @Override
  public void injectMembers(TimeFencingViewModel instance) {
  }
}
