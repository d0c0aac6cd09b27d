package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the Auth0 service base URL String. The value comes from
 * BaseNetworkModule.provideBaseUrl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForAuth0ServiceFactory implements Factory<String> {
  private BaseNetworkModule module;

  private Provider<INetworkConfig> configProvider;

  @Override
  public String get() {
    // The config is read fresh on each get().
    return provideBaseUrlForAuth0Service(module, configProvider.get());
  }

  public static String provideBaseUrlForAuth0Service(BaseNetworkModule instance,
      INetworkConfig config) {
    return Preconditions.d(instance.provideBaseUrl(config));
  }
}
