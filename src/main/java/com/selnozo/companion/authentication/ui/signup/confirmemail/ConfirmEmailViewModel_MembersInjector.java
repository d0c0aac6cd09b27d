package com.selnozo.companion.authentication.ui.signup.confirmemail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailViewModel_MembersInjector implements MembersInjector<ConfirmEmailViewModel> {
  @Override
  public void injectMembers(ConfirmEmailViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }
}
