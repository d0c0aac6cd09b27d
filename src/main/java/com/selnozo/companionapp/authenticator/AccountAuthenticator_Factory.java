/*
 * Builds an AccountAuthenticator from preferences, a Gson instance and a biometrics manager, each
 * pulled from its own provider. get makes a new authenticator on every call, since nothing here
 * caches it. create wraps the three providers, and newInstance builds from values already in hand;
 * get calls newInstance after resolving them.
 */
package com.selnozo.companionapp.authenticator;

import com.google.gson.Gson;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IBiometricsManager> managerProvider;

  public AccountAuthenticator_Factory(Provider<AppSharedPreference> preferenceProvider, Provider<Gson> gsonProvider, Provider<IBiometricsManager> managerProvider) {
    this.preferenceProvider = preferenceProvider;
    this.gsonProvider = gsonProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountAuthenticator get() {
    // The providers are queried in constructor-argument order on each call, so every authenticator
    // gets whatever its providers return at that moment.
    return newInstance(preferenceProvider.get(), gsonProvider.get(), managerProvider.get());
  }

  public static AccountAuthenticator_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<Gson> gsonProvider, Provider<IBiometricsManager> managerProvider) {
    return new AccountAuthenticator_Factory(preferenceProvider, gsonProvider, managerProvider);
  }

  public static AccountAuthenticator newInstance(AppSharedPreference preference, Gson gson,
      IBiometricsManager manager) {
    return new AccountAuthenticator(preference, gson, manager);
  }
}
