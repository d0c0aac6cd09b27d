/*
 * Yields the base URL String for the Auth0 service by asking BaseNetworkModule to derive it from
 * an INetworkConfig. No scope is declared, so the string is produced through the module again on
 * every get(). The Auth0Service qualifier keeps it apart from the other String bindings this
 * module makes.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Auth0Service")
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForAuth0ServiceFactory implements Factory<String> {
  private final BaseNetworkModule module;

  /**
   * Resolved on each call rather than at construction, and handed straight to the module.
   */
  private final Provider<INetworkConfig> configProvider;

  public BaseNetworkModule_ProvideBaseUrlForAuth0ServiceFactory(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BaseNetworkModule_ProvideBaseUrlForAuth0ServiceFactory create(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    return new BaseNetworkModule_ProvideBaseUrlForAuth0ServiceFactory(module, configProvider);
  }

  @Override
  public String get() {
    return provideBaseUrlForAuth0Service(module, configProvider.get());
  }

  public static String provideBaseUrlForAuth0Service(BaseNetworkModule instance,
      INetworkConfig config) {
    // A null URL from the module becomes a NullPointerException here, so dependents never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlForAuth0Service(config));
  }
}
