/*
 * Static setters that write the accountAuthenticator and buildConfigManager fields straight onto a
 * fragment instance, so those fields must be reachable from this package.
 */
package com.selnozo.companion.settings.ui.accountsetting.phonenumber;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountAddPhoneNumberFragment_MembersInjector implements MembersInjector<AccountAddPhoneNumberFragment> {
  // Empty: calling injectMembers sets neither field, and only the two static methods below assign
  // them.
  @Override
  public void injectMembers(AccountAddPhoneNumberFragment instance) {
  }

  // Each setter overwrites the field on every call and does no null check.
  public static void injectAccountAuthenticator(AccountAddPhoneNumberFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectBuildConfigManager(AccountAddPhoneNumberFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }
}
