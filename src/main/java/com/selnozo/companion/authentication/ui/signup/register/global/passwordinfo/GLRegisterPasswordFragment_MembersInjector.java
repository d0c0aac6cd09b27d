/*
 * Member injector for GLRegisterPasswordFragment. injectMembers does nothing, while the static
 * injectAppNavigator writes the given INavigator directly into the fragment's appNavigator field,
 * replacing any earlier value.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.passwordinfo;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRegisterPasswordFragment_MembersInjector implements MembersInjector<GLRegisterPasswordFragment> {
  @Override
  public void injectMembers(GLRegisterPasswordFragment instance) {
  }

  public static void injectAppNavigator(GLRegisterPasswordFragment instance, INavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
