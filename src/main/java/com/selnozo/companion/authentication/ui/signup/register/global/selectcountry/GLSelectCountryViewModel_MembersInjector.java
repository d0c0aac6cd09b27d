package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry;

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
public final class GLSelectCountryViewModel_MembersInjector implements MembersInjector<GLSelectCountryViewModel> {
  @Override
  public void injectMembers(GLSelectCountryViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }
}
