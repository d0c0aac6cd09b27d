/*
 * Meets Dagger's MembersInjector contract for ContactConfirmDialogViewModel: injectMembers changes
 * nothing, and ContactConfirmDialogViewModel_Factory.get() is where its IErrorManager gets set.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactConfirmDialogViewModel_MembersInjector implements MembersInjector<ContactConfirmDialogViewModel> {
  @Override
  public void injectMembers(ContactConfirmDialogViewModel instance) {
    // The factory injects the base view model members.
  }
}
