/*
 * Member injector for GLRegisterAccountInfoAndReadTermViewModel whose injectMembers does nothing.
 * Its error manager is set by the view-model factory through BaseViewModel_MembersInjector.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.infoandterm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLRegisterAccountInfoAndReadTermViewModel_MembersInjector implements MembersInjector<GLRegisterAccountInfoAndReadTermViewModel> {
  @Override
  public void injectMembers(GLRegisterAccountInfoAndReadTermViewModel instance) {
  }
}
