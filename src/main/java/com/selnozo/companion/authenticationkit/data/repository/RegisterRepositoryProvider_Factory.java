/*
 * Creates RegisterRepositoryProvider objects for Dagger from three providers: network config, the
 * register API and the Auth0 API. get() resolves each one at call time and passes them on through
 * newInstance, so each call returns a new instance.
 */
package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;
import com.selnozo.companion.authenticationkit.domain.api.RegisterApi;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterRepositoryProvider_Factory implements Factory<RegisterRepositoryProvider> {
  private final Provider<INetworkConfig> networkConfigProvider;

  private final Provider<RegisterApi> registerApiProvider;

  private final Provider<Auth0Api> auth0ApiProvider;

  public RegisterRepositoryProvider_Factory(Provider<INetworkConfig> networkConfigProvider, Provider<RegisterApi> registerApiProvider, Provider<Auth0Api> auth0ApiProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.registerApiProvider = registerApiProvider;
    this.auth0ApiProvider = auth0ApiProvider;
  }

  // Only wraps the providers; nothing is fetched until get().
  public static RegisterRepositoryProvider_Factory create(Provider<INetworkConfig> networkConfigProvider, Provider<RegisterApi> registerApiProvider, Provider<Auth0Api> auth0ApiProvider) {
    return new RegisterRepositoryProvider_Factory(networkConfigProvider, registerApiProvider, auth0ApiProvider);
  }

  // Usable directly when the three dependencies are already at hand, bypassing the providers.
  public static RegisterRepositoryProvider newInstance(INetworkConfig networkConfig,
      RegisterApi registerApi, Auth0Api auth0Api) {
    return new RegisterRepositoryProvider(networkConfig, registerApi, auth0Api);
  }

  @Override
  public RegisterRepositoryProvider get() {
    // Providers are asked in constructor order, with network config first and the Auth0 API last.
    return newInstance(networkConfigProvider.get(), registerApiProvider.get(), auth0ApiProvider.get());
  }
}
