package com.selnozo.companion.corenetwork.interceptor;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() builds a new W3wInterceptor around the INetworkConfig that the provider currently
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class W3wInterceptor_Factory implements Factory<W3wInterceptor> {
  private Provider<INetworkConfig> configProvider;

  @Override
  public W3wInterceptor get() {
    return newInstance(configProvider.get());
  }

  public static W3wInterceptor newInstance(INetworkConfig config) {
    return new W3wInterceptor(config);
  }
}
