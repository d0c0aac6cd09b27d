/*
 * Injects nothing: injectMembers leaves a TimeFencingShareViewModel unchanged, so the error
 * manager is set by the factory's BaseViewModel step instead.
 */
package com.selnozo.companion.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TimeFencingShareViewModel_MembersInjector implements MembersInjector<TimeFencingShareViewModel> {
  @Override
  public void injectMembers(TimeFencingShareViewModel instance) {
  }
}
