package com.selnozo.companion.main.ui.dialog;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LocationSharingOffDialog_MembersInjector implements MembersInjector<LocationSharingOffDialog> {
  /**
   * Assigns the field directly, so preferences must be visible to this package; repeat calls
   * overwrite it.
   */
  public static void injectPreference(LocationSharingOffDialog instance, AppSharedPreference preference) {
    instance.preferences = preference;
  }
}
