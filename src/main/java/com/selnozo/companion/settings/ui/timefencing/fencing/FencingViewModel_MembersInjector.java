/*
 * Fulfils the MembersInjector contract for FencingViewModel with a no-op, since it takes
 * dependencies through its constructor and factory.
 */
package com.selnozo.companion.settings.ui.timefencing.fencing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FencingViewModel_MembersInjector implements MembersInjector<FencingViewModel> {
  // No members to inject.
  @Override
  public void injectMembers(FencingViewModel instance) {
  }
}
