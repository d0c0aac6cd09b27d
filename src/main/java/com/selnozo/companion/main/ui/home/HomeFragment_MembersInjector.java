/*
 * Field setters for HomeFragment's injected members. injectMembers assigns nothing, while each of
 * the three static methods writes one field directly, so accountAuthenticator, buildConfigManager
 * and localeManager must stay package-visible.
 */
package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companion.core.utils.localehelper.ILocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }

  /**
   * Each setter overwrites its field unconditionally, and a null argument is stored as-is.
   */
  public static void injectAccountAuthenticator(HomeFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectBuildConfigManager(HomeFragment instance,
      BuildConfigManager buildConfigManager) {
    instance.buildConfigManager = buildConfigManager;
  }

  public static void injectLocaleManager(HomeFragment instance, ILocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
