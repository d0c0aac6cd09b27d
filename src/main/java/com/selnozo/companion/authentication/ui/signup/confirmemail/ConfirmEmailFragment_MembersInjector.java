package com.selnozo.companion.authentication.ui.signup.confirmemail;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  @Override
  public void injectMembers(ConfirmEmailFragment instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  /**
   * Writes the field directly, so ConfirmEmailFragment.appNavigator must stay visible to this
   * package.
   */
  public static void injectAppNavigator(ConfirmEmailFragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }
}
