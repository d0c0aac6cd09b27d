/*
 * A no-op members injector for ReadNewsActionViewModel; nothing is injected into it here, and its
 * factory injects the base error manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReadNewsActionViewModel_MembersInjector implements MembersInjector<ReadNewsActionViewModel> {
  @Override
  public void injectMembers(ReadNewsActionViewModel instance) {
    // No members to inject.
  }
}
