package com.selnozo.companion.authentication.ui.welcome;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // Fields are set through the static inject methods that the component calls.
  }
}
