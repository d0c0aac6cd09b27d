/*
 * Produces a base URL String by passing an INetworkConfig to
 * BaseNetworkModule.provideBaseUrlForOpenevseService. Three of the base-URL factories here share
 * the Named qualifier. Dagger tells them apart by the name value, which this metadata does not
 * record. Without a scope, each get() asks the module again.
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
public final class BaseNetworkModule_ProvideBaseUrlForOpenevseServiceFactory implements Factory<String> {
  private final BaseNetworkModule module;

  /**
   * Read each time get() runs; the factory keeps no config of its own.
   */
  private final Provider<INetworkConfig> configProvider;

  public BaseNetworkModule_ProvideBaseUrlForOpenevseServiceFactory(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BaseNetworkModule_ProvideBaseUrlForOpenevseServiceFactory create(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    return new BaseNetworkModule_ProvideBaseUrlForOpenevseServiceFactory(module, configProvider);
  }

  @Override
  public String get() {
    return provideBaseUrlForOpenevseService(module, configProvider.get());
  }

  public static String provideBaseUrlForOpenevseService(BaseNetworkModule instance,
      INetworkConfig config) {
    // Non-null is enforced here; a null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlForOpenevseService(config));
  }
}
