/*
 * Fulfils the members-injector contract for VirtualAssistantViewModel with an injectMembers that
 * does nothing. The error manager is set by the factory through BaseViewModel_MembersInjector
 * instead.
 */
package com.selnozo.companion.settings.ui.virtualAssistant;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VirtualAssistantViewModel_MembersInjector implements MembersInjector<VirtualAssistantViewModel> {
  @Override
  public void injectMembers(VirtualAssistantViewModel instance) {
  }
}
