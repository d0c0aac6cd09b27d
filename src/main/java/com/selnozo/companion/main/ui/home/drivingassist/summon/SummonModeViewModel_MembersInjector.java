/*
 * Member injector for SummonModeViewModel that has nothing to fill. injectMembers leaves the
 * instance as it is, and the factory assigns the error manager.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SummonModeViewModel_MembersInjector implements MembersInjector<SummonModeViewModel> {
  @Override
  public void injectMembers(SummonModeViewModel instance) {
  }
}
