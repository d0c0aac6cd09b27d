package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the authenticator base URL. The value comes from provideAuthUrl, not provideBaseUrl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForAuthenticatorFactory implements Factory<String> {
  private BaseNetworkModule module;

  private Provider<INetworkConfig> configProvider;

  @Override
  public String get() {
    // The config is fetched again on each get().
    return provideBaseUrlForAuthenticator(module, configProvider.get());
  }

  public static String provideBaseUrlForAuthenticator(BaseNetworkModule instance,
      INetworkConfig config) {
    return Preconditions.d(instance.provideAuthUrl(config));
  }
}
