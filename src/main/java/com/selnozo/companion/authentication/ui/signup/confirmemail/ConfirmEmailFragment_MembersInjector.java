package com.selnozo.companion.authentication.ui.signup.confirmemail;

import com.selnozo.companion.core.base.navigation.INavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmEmailFragment_MembersInjector implements MembersInjector<ConfirmEmailFragment> {
  /**
   * Writes the field directly, so ConfirmEmailFragment.navigator must stay visible to this
   * package.
   */
  public static void injectNavigator(ConfirmEmailFragment instance, INavigator navigator) {
    instance.navigator = navigator;
  }
}
