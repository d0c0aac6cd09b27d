/*
 * Supplies a Named String by passing the INetworkConfig from its provider to
 * BaseNetworkModule.provideBaseUrlForVFUserGuideService, and rejects a null result.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata is empty, so nothing marks the value as cached, and each get() asks the
 * module again.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForVFUserGuideServiceFactory implements Factory<String> {
  private final BaseNetworkModule module;

  private final Provider<INetworkConfig> networkConfigProvider;

  public BaseNetworkModule_ProvideBaseUrlForVFUserGuideServiceFactory(BaseNetworkModule module,
      Provider<INetworkConfig> networkConfigProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static BaseNetworkModule_ProvideBaseUrlForVFUserGuideServiceFactory create(BaseNetworkModule module, Provider<INetworkConfig> networkConfigProvider) {
    return new BaseNetworkModule_ProvideBaseUrlForVFUserGuideServiceFactory(module, networkConfigProvider);
  }

  @Override
  public String get() {
    // The config is pulled from its provider on every call, so the module always sees whatever
    // that provider currently returns.
    return provideBaseUrlForVFUserGuideService(module, networkConfigProvider.get());
  }

  public static String provideBaseUrlForVFUserGuideService(BaseNetworkModule instance,
      INetworkConfig networkConfig) {
    // If the module method returns null, this throws NullPointerException instead of handing a
    // null String to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlForVFUserGuideService(networkConfig));
  }
}
