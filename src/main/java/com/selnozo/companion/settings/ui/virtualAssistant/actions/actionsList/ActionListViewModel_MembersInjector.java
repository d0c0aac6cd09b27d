/*
 * Fulfils the members-injector contract for ActionListViewModel with an injectMembers that does
 * nothing. The error manager is set by the factory through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.actions.actionsList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActionListViewModel_MembersInjector implements MembersInjector<ActionListViewModel> {
  @Override
  public void injectMembers(ActionListViewModel instance) {
  }
}
