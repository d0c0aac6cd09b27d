/*
 * Fulfils the members-injector contract for ReadEventsActionViewModel with a no-op; the base
 * class's error manager is injected by the factory instead.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readevents;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReadEventsActionViewModel_MembersInjector implements MembersInjector<ReadEventsActionViewModel> {
  @Override
  public void injectMembers(ReadEventsActionViewModel instance) {
    // No members to inject.
  }
}
