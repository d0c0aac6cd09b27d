package com.selnozo.companionapp.authenticator;

import com.google.gson.Gson;
import com.selnozo.companion.biometricskit.data.manager.IBiometricsManager;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAuthenticator_Factory implements Factory<AccountAuthenticator> {
  private Provider<AppSharedPreference> preferenceProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IBiometricsManager> managerProvider;

  @Override
  public AccountAuthenticator get() {
    return newInstance(preferenceProvider.get(), gsonProvider.get(), managerProvider.get());
  }

  public static AccountAuthenticator newInstance(AppSharedPreference preference, Gson gson,
      IBiometricsManager manager) {
    return new AccountAuthenticator(preference, gson, manager);
  }
}
