/*
 * Static setters for the fragment's two injected fields, the account authenticator and the shared
 * preferences. injectMembers leaves the instance unchanged, so these setters are the only way the
 * fields are filled here.
 */
package com.selnozo.companion.usingpoint;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleRedeemPointBottomSheetFragment_MembersInjector implements MembersInjector<VehicleRedeemPointBottomSheetFragment> {
  @Override
  public void injectMembers(VehicleRedeemPointBottomSheetFragment instance) {
  }

  /**
   * Writes the field directly from another class, so that field cannot be private.
   */
  public static void injectAccountAuthenticator(
      VehicleRedeemPointBottomSheetFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectPrefs(VehicleRedeemPointBottomSheetFragment instance,
      AppSharedPreference prefs) {
    instance.prefs = prefs;
  }
}
