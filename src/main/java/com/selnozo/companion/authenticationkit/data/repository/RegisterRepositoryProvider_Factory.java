package com.selnozo.companion.authenticationkit.data.repository;

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;
import com.selnozo.companion.authenticationkit.domain.api.RegisterApi;
import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new RegisterRepositoryProvider on each get(); nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterRepositoryProvider_Factory implements Factory<RegisterRepositoryProvider> {
  private Provider<INetworkConfig> networkConfigProvider;

  private Provider<RegisterApi> registerApiProvider;

  private Provider<Auth0Api> auth0ApiProvider;

  // Direct construction path; arguments pass straight through in constructor order.
  public static RegisterRepositoryProvider newInstance(INetworkConfig networkConfig,
      RegisterApi registerApi, Auth0Api auth0Api) {
    return new RegisterRepositoryProvider(networkConfig, registerApi, auth0Api);
  }

  @Override
  public RegisterRepositoryProvider get() {
    // Providers are resolved left to right, one get() each per call.
    return newInstance(networkConfigProvider.get(), registerApiProvider.get(), auth0ApiProvider.get());
  }
}
