/*
 * injectMembers sets no fields; the view model factory sets the error manager through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RoutineDetailsViewModel_MembersInjector implements MembersInjector<RoutineDetailsViewModel> {
  @Override
  public void injectMembers(RoutineDetailsViewModel instance) {
  }
}
