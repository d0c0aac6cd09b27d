/*
 * Fulfils the members-injector contract for Vfe34TimeFencingViewModel with an injectMembers that
 * does nothing. The error manager is set by the factory through BaseViewModel_MembersInjector
 * instead.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Vfe34TimeFencingViewModel_MembersInjector implements MembersInjector<Vfe34TimeFencingViewModel> {
  @Override
  public void injectMembers(Vfe34TimeFencingViewModel instance) {
  }
}
