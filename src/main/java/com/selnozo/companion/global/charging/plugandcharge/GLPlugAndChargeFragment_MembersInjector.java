/*
 * Sets the fragment's three injected fields, the account authenticator, app navigator and remote
 * config manager, each through its own static method. injectMembers leaves the instance untouched.
 */
package com.selnozo.companion.global.charging.plugandcharge;

import com.selnozo.companion.core.base.navigation.INavigator;
import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GLPlugAndChargeFragment_MembersInjector implements MembersInjector<GLPlugAndChargeFragment> {
  @Override
  public void injectMembers(GLPlugAndChargeFragment instance) {
    // The fields are set through the static inject methods below.
  }

  /**
   * Each setter writes straight to a non-private field with no null check, so whatever the
   * component supplies is stored as is.
   */
  public static void injectAccountAuthenticator(GLPlugAndChargeFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  /**
   * The parameter is named navigator, but it lands in the appNavigator field.
   */
  public static void injectAppNavigator(GLPlugAndChargeFragment instance, INavigator navigator) {
    instance.appNavigator = navigator;
  }

  public static void injectRemoteConfigManager(GLPlugAndChargeFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
