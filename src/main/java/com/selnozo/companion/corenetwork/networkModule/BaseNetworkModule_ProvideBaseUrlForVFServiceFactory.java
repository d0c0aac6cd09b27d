/*
 * Produces the base URL String from an INetworkConfig through
 * BaseNetworkModule.provideBaseUrlForVFService. The binding carries the Named qualifier and has no
 * scope. Every get() therefore resolves the config provider and calls the module method again.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForVFServiceFactory implements Factory<String> {
  private final BaseNetworkModule module;

  /**
   * The config provider is resolved per call rather than once at construction.
   */
  private final Provider<INetworkConfig> configProvider;

  public BaseNetworkModule_ProvideBaseUrlForVFServiceFactory(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BaseNetworkModule_ProvideBaseUrlForVFServiceFactory create(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    return new BaseNetworkModule_ProvideBaseUrlForVFServiceFactory(module, configProvider);
  }

  @Override
  public String get() {
    return provideBaseUrlForVFService(module, configProvider.get());
  }

  public static String provideBaseUrlForVFService(BaseNetworkModule instance,
      INetworkConfig config) {
    // The module must return a non-null String, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlForVFService(config));
  }
}
