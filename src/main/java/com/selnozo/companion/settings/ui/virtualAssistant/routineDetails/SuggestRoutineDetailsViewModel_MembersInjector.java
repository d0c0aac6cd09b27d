/*
 * injectMembers sets nothing; the error manager is added by the view model factory through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SuggestRoutineDetailsViewModel_MembersInjector implements MembersInjector<SuggestRoutineDetailsViewModel> {
  @Override
  public void injectMembers(SuggestRoutineDetailsViewModel instance) {
  }
}
