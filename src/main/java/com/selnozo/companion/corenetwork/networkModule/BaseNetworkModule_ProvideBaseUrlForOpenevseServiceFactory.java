package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This Openevse service URL is taken from provideTokenUrl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForOpenevseServiceFactory implements Factory<String> {
  private BaseNetworkModule module;

  private Provider<INetworkConfig> configProvider;

  @Override
  public String get() {
    // The config is fetched again on every get(), and the URL is not cached here.
    return provideBaseUrlForOpenevseService(module, configProvider.get());
  }

  public static String provideBaseUrlForOpenevseService(BaseNetworkModule instance,
      INetworkConfig config) {
    return Preconditions.d(instance.provideTokenUrl(config));
  }
}
