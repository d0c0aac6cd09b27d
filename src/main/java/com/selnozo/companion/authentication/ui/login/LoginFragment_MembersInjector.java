/*
 * Static setters that write the biometrics manager, account authenticator and remote config
 * manager straight into LoginFragment's fields. Each assigns the argument as given with no null
 * check, so a null argument leaves that field null. The fields must stay visible to this package
 * for these assignments to compile.
 */
package com.selnozo.companion.authentication.ui.login;

import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set through the static inject methods that the component calls.
  }

  public static void injectBiometricsManager(LoginFragment instance,
      IBiometricsManager biometricsManager) {
    instance.biometricsManager = biometricsManager;
  }

  public static void injectAccountAuthenticator(LoginFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  public static void injectRemoteConfigManager(LoginFragment instance,
      IRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
