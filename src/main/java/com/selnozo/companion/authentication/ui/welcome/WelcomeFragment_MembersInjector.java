package com.selnozo.companion.authentication.ui.welcome;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  /**
   * Writes directly into the fragment's prefs field, so that field must stay visible to
   * this package.
   */
  public static void injectPrefs(WelcomeFragment instance, AppSharedPreference sharedPreference) {
    instance.prefs = sharedPreference;
  }
}
