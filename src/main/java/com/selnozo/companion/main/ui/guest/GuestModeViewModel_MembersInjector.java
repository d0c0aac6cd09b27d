/*
 * Member injector for GuestModeViewModel that does nothing; the view model's error manager is set
 * by GuestModeViewModel_Factory instead.
 */
package com.selnozo.companion.main.ui.guest;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GuestModeViewModel_MembersInjector implements MembersInjector<GuestModeViewModel> {
  @Override
  public void injectMembers(GuestModeViewModel instance) {
  }
}
