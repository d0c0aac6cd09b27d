/*
 * Writes AccountFragment's four dependency fields through static setters, one field per method.
 * injectMembers does nothing, so a field is filled only when a caller passes an instance and a
 * value to the matching static method. Each setter assigns the value directly, with no null check.
 */
package com.selnozo.companion.feature.account.presentation.account;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.IConfigurationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Empty; the component writes each field through the static methods below.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
  }

  /**
   * Assigning the field directly from another class means the field must not be private, and it
   * has to stay visible within this package.
   */
  public static void injectPreference(AccountFragment instance, AppSharedPreference preference) {
    instance.preference = preference;
  }

  public static void injectINavigator(AccountFragment instance, INavigator navigator) {
    instance.iNavigator = navigator;
  }

  public static void injectConfigurationManager(AccountFragment instance,
      IConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectFLog(AccountFragment instance, FLog fLog) {
    instance.fLog = fLog;
  }
}
