/*
 * Writes injected dependencies into AuthenActivity fields through static setters: one for the
 * shared preferences and one for the remote config manager.
 */
package com.selnozo.companion.authentication.ui;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata(
    {}
)
@DaggerGenerated
public final class AuthenActivity_MembersInjector implements MembersInjector<AuthenActivity> {
  // Intentionally empty: the existing comment applies, and calling this on its own sets no fields.
  @Override
  public void injectMembers(AuthenActivity instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  // Assigns directly to the activity field, so that field must be visible from this package.
  public static void injectPrefs(AuthenActivity instance, AppSharedPreference prefs) {
    instance.prefs = prefs;
  }

  public static void injectRemoteConfigManager(AuthenActivity instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
