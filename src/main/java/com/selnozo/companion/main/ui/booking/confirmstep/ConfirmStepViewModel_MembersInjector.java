/*
 * Performs no injection: the view model gets its managers through the constructor, and its factory
 * sets the inherited error manager itself.
 */
package com.selnozo.companion.main.ui.booking.confirmstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmStepViewModel_MembersInjector implements MembersInjector<ConfirmStepViewModel> {
  @Override
  public void injectMembers(ConfirmStepViewModel instance) {
  }
}
