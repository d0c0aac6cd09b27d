/*
 * Supplies a Named Interceptor from BaseNetworkModule.provideOpemevseInterceptor. That method
 * takes no arguments, so only the module is stored.
 */
package com.selnozo.companion.corenetwork.networkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Unscoped, so every get() calls the module method again rather than reusing an earlier
 * Interceptor.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseNetworkModule_ProvideOpemevseInterceptorFactory implements Factory<Interceptor> {
  /**
   * This is the only state. It is set once in the constructor and never replaced.
   */
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideOpemevseInterceptorFactory(BaseNetworkModule module) {
    this.module = module;
  }

  public static BaseNetworkModule_ProvideOpemevseInterceptorFactory create(BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideOpemevseInterceptorFactory(module);
  }

  @Override
  public Interceptor get() {
    return provideOpemevseInterceptor(module);
  }

  public static Interceptor provideOpemevseInterceptor(BaseNetworkModule instance) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOpemevseInterceptor());
  }
}
