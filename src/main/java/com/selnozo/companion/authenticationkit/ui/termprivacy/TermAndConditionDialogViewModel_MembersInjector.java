/*
 * Member injector for the terms-and-conditions view model. injectMembers sets nothing here; the
 * factory sets the error manager through the base view model's injector.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TermAndConditionDialogViewModel_MembersInjector implements MembersInjector<TermAndConditionDialogViewModel> {
  @Override
  public void injectMembers(TermAndConditionDialogViewModel instance) {
  }
}
