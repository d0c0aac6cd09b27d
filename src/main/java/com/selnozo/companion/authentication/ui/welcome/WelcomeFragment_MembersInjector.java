package com.selnozo.companion.authentication.ui.welcome;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Writes directly into the fragment's sharedPreference field, so that field must stay visible to
   * this package.
   */
  public static void injectPreference(WelcomeFragment instance, AppSharedPreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }
}
