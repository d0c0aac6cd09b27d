/*
 * Fills the prefs field of a LocationSharingOffDialog with an AppSharedPreference taken from the
 * provider passed to the constructor. injectMembers fetches the value and hands it to the static
 * injectPrefs, which callers can also use directly.
 */
package com.selnozo.companion.main.ui.dialog;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationSharingOffDialog_MembersInjector implements MembersInjector<LocationSharingOffDialog> {
  private final Provider<AppSharedPreference> prefsProvider;

  public LocationSharingOffDialog_MembersInjector(Provider<AppSharedPreference> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(LocationSharingOffDialog instance) {
    // The provider is asked for a value on every call, so whether several dialogs share one
    // AppSharedPreference depends on how that binding is scoped.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, so prefs must be visible to this package; repeat calls
   * overwrite it.
   */
  public static void injectPrefs(LocationSharingOffDialog instance, AppSharedPreference prefs) {
    instance.prefs = prefs;
  }
}
