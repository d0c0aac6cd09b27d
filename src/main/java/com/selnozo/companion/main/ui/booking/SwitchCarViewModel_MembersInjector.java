/*
 * Member injector for SwitchCarViewModel. injectMembers leaves the instance unchanged, and the
 * factory sets the error manager instead.
 */
package com.selnozo.companion.main.ui.booking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SwitchCarViewModel_MembersInjector implements MembersInjector<SwitchCarViewModel> {
  @Override
  public void injectMembers(SwitchCarViewModel instance) {
  }
}
