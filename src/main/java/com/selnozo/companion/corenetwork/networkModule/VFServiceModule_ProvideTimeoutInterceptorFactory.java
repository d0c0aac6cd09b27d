package com.selnozo.companion.corenetwork.networkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VFServiceModule_ProvideTimeoutInterceptorFactory implements Factory<Interceptor> {
  private VFServiceModule module;

  /**
   * The module method takes no inputs, so this static path builds the interceptor without needing
   * any provider.
   */
  public static Interceptor proxyProvideTimeoutInterceptor(VFServiceModule module) {
    return (Interceptor) Preconditions.d(module.provideTimeoutInterceptor());
  }

  @Override
  public Interceptor get() {
    return proxyProvideTimeoutInterceptor(module);
  }
}
