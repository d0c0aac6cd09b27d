/*
 * Fills a PasswordAndSecurityFragment's accountAuthenticator and biometricManager fields from two
 * providers each time injectMembers runs.
 */
package com.selnozo.companion.settings.ui.accountsetting.passwordmanager;

import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.managers.IAccountAuthenticator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordAndSecurityFragment_MembersInjector implements MembersInjector<PasswordAndSecurityFragment> {
  private final Provider<IAccountAuthenticator> accountAuthenticator;

  private final Provider<IBiometricsManager> biometricManager;

  public PasswordAndSecurityFragment_MembersInjector(
      Provider<IAccountAuthenticator> accountAuthenticator,
      Provider<IBiometricsManager> biometricManager) {
    this.accountAuthenticator = accountAuthenticator;
    this.biometricManager = biometricManager;
  }

  @Override
  public void injectMembers(PasswordAndSecurityFragment instance) {
    // Sets the authenticator before the biometrics manager, calling get on each provider once per
    // injection, so sharing depends on each binding's scope.
    injectAccountAuthenticator(instance, accountAuthenticator.get());
    injectBiometricManager(instance, biometricManager.get());
  }

  /**
   * Static setter so component code can assign the field without an injector; it writes the field
   * directly, so the field must stay visible within this package.
   */
  public static void injectAccountAuthenticator(PasswordAndSecurityFragment instance,
      IAccountAuthenticator accountAuthenticator) {
    instance.accountAuthenticator = accountAuthenticator;
  }

  /**
   * Same direct-write pattern as the authenticator setter, for the biometrics manager field.
   */
  public static void injectBiometricManager(PasswordAndSecurityFragment instance,
      IBiometricsManager biometricManager) {
    instance.biometricManager = biometricManager;
  }
}
