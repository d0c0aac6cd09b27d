/*
 * Builds W3wInterceptor instances from an INetworkConfig and fetches the config from its provider
 * on every get(). The factory is unscoped, so repeated calls construct separate interceptors.
 */
package com.selnozo.companion.corenetwork.interceptor;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class W3wInterceptor_Factory implements Factory<W3wInterceptor> {
  private final Provider<INetworkConfig> configProvider;

  public W3wInterceptor_Factory(Provider<INetworkConfig> configProvider) {
    this.configProvider = configProvider;
  }

  public static W3wInterceptor_Factory create(Provider<INetworkConfig> configProvider) {
    return new W3wInterceptor_Factory(configProvider);
  }

  @Override
  public W3wInterceptor get() {
    return newInstance(configProvider.get());
  }

  /**
   * A plain constructor call; this factory does not check the config for null.
   */
  public static W3wInterceptor newInstance(INetworkConfig config) {
    return new W3wInterceptor(config);
  }
}
