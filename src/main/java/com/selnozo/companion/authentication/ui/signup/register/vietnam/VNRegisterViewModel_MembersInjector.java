/*
 * Satisfies MembersInjector for VNRegisterViewModel with an empty injectMembers. The factory sets
 * the error manager through BaseViewModel_MembersInjector instead.
 */
package com.selnozo.companion.authentication.ui.signup.register.vietnam;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VNRegisterViewModel_MembersInjector implements MembersInjector<VNRegisterViewModel> {
  @Override
  public void injectMembers(VNRegisterViewModel instance) {
  }
}
