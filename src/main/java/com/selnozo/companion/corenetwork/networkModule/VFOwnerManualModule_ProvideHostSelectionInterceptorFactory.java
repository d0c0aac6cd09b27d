/*
 * Builds VFOwnerManualModule's Named Interceptor from an IRemoteConfigManager via
 * provideHostSelectionInterceptor, throwing if the module returns null.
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
 * Singleton is recorded for this binding, but this class keeps nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VFOwnerManualModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private final VFOwnerManualModule module;

  /**
   * The lone dependency, fetched from its provider only when get() runs.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public VFOwnerManualModule_ProvideHostSelectionInterceptorFactory(VFOwnerManualModule module,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static VFOwnerManualModule_ProvideHostSelectionInterceptorFactory create(VFOwnerManualModule module, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new VFOwnerManualModule_ProvideHostSelectionInterceptorFactory(module, remoteConfigManagerProvider);
  }

  @Override
  public Interceptor get() {
    // The manager is passed straight through; this factory never reads it.
    return provideHostSelectionInterceptor(module, remoteConfigManagerProvider.get());
  }

  public static Interceptor provideHostSelectionInterceptor(VFOwnerManualModule instance,
      IRemoteConfigManager remoteConfigManager) {
    // The static form accepts a manager that is already resolved, so code that holds one can skip
    // the provider. The null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor(remoteConfigManager));
  }
}
