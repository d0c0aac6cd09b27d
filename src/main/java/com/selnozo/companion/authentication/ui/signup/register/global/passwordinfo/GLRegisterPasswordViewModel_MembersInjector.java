/*
 * Member injector for GLRegisterPasswordViewModel whose injectMembers is empty. The view-model
 * factory sets the error manager on its own.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRegisterPasswordViewModel_MembersInjector implements MembersInjector<GLRegisterPasswordViewModel> {
  @Override
  public void injectMembers(GLRegisterPasswordViewModel instance) {
  }
}
