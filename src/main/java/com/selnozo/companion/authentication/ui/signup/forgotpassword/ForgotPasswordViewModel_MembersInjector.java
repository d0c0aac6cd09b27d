/*
 * Member injector for ForgotPasswordViewModel whose injectMembers leaves the instance untouched.
 * The factory sets the error manager directly instead.
 */
package com.selnozo.companion.authentication.ui.signup.forgotpassword;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
  }
}
