/*
 * Produces OpemevseModule's Named Interceptor from an IRemoteConfigManager via
 * provideHostSelectionInterceptor. The Guest, VFAuto and VFOwnerManual modules each have a factory
 * of the same shape.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * The Singleton scope is only recorded. No field here holds the result between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OpemevseModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private final OpemevseModule module;

  /**
   * Fetched inside get(), so the manager is not needed until the first request.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public OpemevseModule_ProvideHostSelectionInterceptorFactory(OpemevseModule module,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static OpemevseModule_ProvideHostSelectionInterceptorFactory create(OpemevseModule module, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new OpemevseModule_ProvideHostSelectionInterceptorFactory(module, remoteConfigManagerProvider);
  }

  @Override
  public Interceptor get() {
    // The static method is called with the freshly resolved manager. Calling that static method
    // directly lets a caller supply its own manager and skip the provider.
    return provideHostSelectionInterceptor(module, remoteConfigManagerProvider.get());
  }

  public static Interceptor provideHostSelectionInterceptor(OpemevseModule instance,
      IRemoteConfigManager remoteConfigManager) {
    // A null result from the module throws NullPointerException before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor(remoteConfigManager));
  }
}
