/*
 * Builds AutoAuthenticator objects from a token refresher and the app preference store, taking
 * both from providers each time one is requested.
 */
package com.selnozo.companion.corenetwork.interceptor;

import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.corenetwork.config.ITokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoAuthenticator_Factory implements Factory<AutoAuthenticator> {
  private final Provider<ITokenRefresher> refresherProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public AutoAuthenticator_Factory(Provider<ITokenRefresher> refresherProvider, Provider<AppSharedPreference> preferenceProvider) {
    this.refresherProvider = refresherProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static AutoAuthenticator_Factory create(Provider<ITokenRefresher> refresherProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new AutoAuthenticator_Factory(refresherProvider, preferenceProvider);
  }

  /**
   * Each call resolves both providers afresh and constructs a new authenticator, so nothing is
   * cached between calls.
   */
  @Override
  public AutoAuthenticator get() {
    return newInstance(refresherProvider.get(), preferenceProvider.get());
  }

  /**
   * Argument order follows the constructor: the refresher first, then the preference store.
   */
  public static AutoAuthenticator newInstance(ITokenRefresher refresher,
      AppSharedPreference preference) {
    return new AutoAuthenticator(refresher, preference);
  }
}
