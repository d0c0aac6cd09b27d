/*
 * Supplies an IAccountAuthenticator to Dagger by running the module's provideAccountAuthenticator
 * binding on an AccountAuthenticator taken from the held provider. The static create and
 * provideAccountAuthenticator methods let the component either build this factory or call the
 * binding directly.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.IAccountAuthenticator;
import com.selnozo.companionapp.authenticator.AccountAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideAccountAuthenticatorFactory implements Factory<IAccountAuthenticator> {
  private final AuthenticatorModule module;

  private final Provider<AccountAuthenticator> accountAuthenticatorProvider;

  public AuthenticatorModule_ProvideAccountAuthenticatorFactory(AuthenticatorModule module, Provider<AccountAuthenticator> accountAuthenticatorProvider) {
    this.module = module;
    this.accountAuthenticatorProvider = accountAuthenticatorProvider;
  }

  @Override
  public IAccountAuthenticator get() {
    // Nothing is cached: every call asks the provider again and reruns the module method, so any
    // single-instance behaviour must come from the provider or the component.
    return provideAccountAuthenticator(module, accountAuthenticatorProvider.get());
  }

  public static AuthenticatorModule_ProvideAccountAuthenticatorFactory create(AuthenticatorModule module, Provider<AccountAuthenticator> accountAuthenticatorProvider) {
    return new AuthenticatorModule_ProvideAccountAuthenticatorFactory(module, accountAuthenticatorProvider);
  }

  public static IAccountAuthenticator provideAccountAuthenticator(AuthenticatorModule instance,
      AccountAuthenticator accountAuthenticator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // successful call never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAuthenticator(accountAuthenticator));
  }
}
