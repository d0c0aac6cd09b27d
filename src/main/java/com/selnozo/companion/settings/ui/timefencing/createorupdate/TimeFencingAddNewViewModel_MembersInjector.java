/*
 * Fulfils the MembersInjector contract for TimeFencingAddNewViewModel with a no-op, because its
 * dependencies arrive through the constructor and its factory sets the error manager.
 */
package com.selnozo.companion.settings.ui.timefencing.createorupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TimeFencingAddNewViewModel_MembersInjector implements MembersInjector<TimeFencingAddNewViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(TimeFencingAddNewViewModel instance) {
  }
}
