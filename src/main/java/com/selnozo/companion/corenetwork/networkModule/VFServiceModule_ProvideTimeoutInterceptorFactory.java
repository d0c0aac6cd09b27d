/*
 * Dagger factory for the ForTimeout-qualified Interceptor, which needs nothing but the
 * VFServiceModule instance. get() forwards to the static provideTimeoutInterceptor, which calls
 * module.provideTimeoutInterceptor.
 */
package com.selnozo.companion.corenetwork.networkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.ForTimeout")
@DaggerGenerated
public final class VFServiceModule_ProvideTimeoutInterceptorFactory implements Factory<Interceptor> {
  private final VFServiceModule module;

  public VFServiceModule_ProvideTimeoutInterceptorFactory(VFServiceModule module) {
    this.module = module;
  }

  public static VFServiceModule_ProvideTimeoutInterceptorFactory create(VFServiceModule module) {
    return new VFServiceModule_ProvideTimeoutInterceptorFactory(module);
  }

  public static Interceptor provideTimeoutInterceptor(VFServiceModule module) {
    // A null from the module throws a NullPointerException here. This class stores no instance, so
    // every call goes through the module again.
    return Preconditions.checkNotNullFromProvides(module.provideTimeoutInterceptor());
  }

  @Override
  public Interceptor get() {
    return provideTimeoutInterceptor(module);
  }
}
