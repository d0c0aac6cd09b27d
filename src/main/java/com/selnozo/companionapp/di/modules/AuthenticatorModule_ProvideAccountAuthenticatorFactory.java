package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companionapp.authenticator.AccountAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IAccountAuthenticator through the module's provideAccountAuthenticator, wrapping the
 * AccountAuthenticator that the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideAccountAuthenticatorFactory implements Factory<IAccountAuthenticator> {
  private AuthenticatorModule module;

  private Provider<AccountAuthenticator> accountAuthenticatorProvider;

  /**
   * Keeps no instance: each call resolves the provider again and asks the module anew, so any
   * sharing is decided outside this class.
   */
  @Override
  public IAccountAuthenticator get() {
    return provideAccountAuthenticator(module, accountAuthenticatorProvider.get());
  }

  public static IAccountAuthenticator provideAccountAuthenticator(AuthenticatorModule instance,
      AccountAuthenticator accountAuthenticator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAuthenticator(accountAuthenticator));
  }
}
