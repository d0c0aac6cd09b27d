package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This VF service URL is taken from provideCdnUrl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForVFServiceFactory implements Factory<String> {
  private BaseNetworkModule module;

  private Provider<INetworkConfig> configProvider;

  @Override
  public String get() {
    // The config is fetched again on every get(), and the URL is not cached here.
    return provideBaseUrlForVFService(module, configProvider.get());
  }

  public static String provideBaseUrlForVFService(BaseNetworkModule instance,
      INetworkConfig config) {
    return Preconditions.d(instance.provideCdnUrl(config));
  }
}
