/*
 * Builds TokenRefresherProvider from shared preferences, a session manager, the network
 * configuration and an authentication API client. The component passes four providers to create().
 * Each get() reads all four and hands them to newInstance in constructor order. The type is
 * unscoped, so every get() builds a new TokenRefresherProvider and reads the providers again.
 */
package com.selnozo.companionapp.module.coreNetworkProviders;

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenRefresherProvider_Factory implements Factory<TokenRefresherProvider> {
  private final Provider<AppSharedPreference> preferenceProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  private final Provider<Auth0Api> auth0ApiProvider;

  // Parameter order is preference, then session manager, then network configuration, then API
  // client, and it must match create() and newInstance.
  public TokenRefresherProvider_Factory(Provider<AppSharedPreference> preferenceProvider,
      Provider<ISessionManager> sessionManagerProvider,
      Provider<INetworkConfig> networkConfigProvider, Provider<Auth0Api> auth0ApiProvider) {
    this.preferenceProvider = preferenceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.auth0ApiProvider = auth0ApiProvider;
  }

  public static TokenRefresherProvider_Factory create(Provider<AppSharedPreference> preferenceProvider, Provider<ISessionManager> sessionManagerProvider, Provider<INetworkConfig> networkConfigProvider, Provider<Auth0Api> auth0ApiProvider) {
    return new TokenRefresherProvider_Factory(preferenceProvider, sessionManagerProvider, networkConfigProvider, auth0ApiProvider);
  }

  @Override
  public TokenRefresherProvider get() {
    // If any provider throws, for example while the API client is being built, the exception
    // propagates and no refresher is returned.
    return newInstance(preferenceProvider.get(), sessionManagerProvider.get(), networkConfigProvider.get(), auth0ApiProvider.get());
  }

  public static TokenRefresherProvider newInstance(AppSharedPreference preference,
      ISessionManager sessionManager, INetworkConfig networkConfig, Auth0Api auth0Api) {
    // Callers that already hold all four dependencies can build here without providers.
    return new TokenRefresherProvider(preference, sessionManager, networkConfig, auth0Api);
  }
}
