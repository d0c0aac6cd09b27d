/*
 * Member injector for the terms-and-policy view model. injectMembers sets nothing for this class;
 * the factory sets the error manager through the base view model's injector instead.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLTermAndPolicyBottomSheetDialogViewModel_MembersInjector implements MembersInjector<GLTermAndPolicyBottomSheetDialogViewModel> {
  @Override
  public void injectMembers(GLTermAndPolicyBottomSheetDialogViewModel instance) {
  }
}
