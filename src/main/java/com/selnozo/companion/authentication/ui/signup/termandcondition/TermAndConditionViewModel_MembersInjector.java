/*
 * Satisfies MembersInjector for TermAndConditionViewModel with an empty injectMembers. The factory
 * sets the error manager through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermAndConditionViewModel_MembersInjector implements MembersInjector<TermAndConditionViewModel> {
  @Override
  public void injectMembers(TermAndConditionViewModel instance) {
  }
}
