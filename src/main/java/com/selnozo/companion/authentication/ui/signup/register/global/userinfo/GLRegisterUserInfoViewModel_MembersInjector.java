package com.selnozo.companion.authentication.ui.signup.register.global.userinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods. The error manager is set through BaseViewModel_MembersInjector
 * instead.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GLRegisterUserInfoViewModel_MembersInjector implements MembersInjector<GLRegisterUserInfoViewModel> {
  @Override
  public void injectMembers(GLRegisterUserInfoViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }
}
