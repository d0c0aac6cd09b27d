/*
 * Dagger factory for the OkHttp Interceptor that VFCommunityModule.provideHostSelectionInterceptor
 * builds from an IRemoteConfigManager.
 */
package com.selnozo.companion.feature.community.di.module;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.feature.community.di.qualifier.VFCommunity")
@DaggerGenerated
public final class VFCommunityModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private final VFCommunityModule module;

  /**
   * The remote-config manager is the only dependency passed in, so the interceptor gets no other
   * input from this factory.
   */
  private final Provider<IRemoteConfigManager> managerProvider;

  public VFCommunityModule_ProvideHostSelectionInterceptorFactory(VFCommunityModule module,
      Provider<IRemoteConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Interceptor get() {
    // Resolves the manager and asks the module for an interceptor again on every call.
    return provideHostSelectionInterceptor(module, managerProvider.get());
  }

  public static VFCommunityModule_ProvideHostSelectionInterceptorFactory create(VFCommunityModule module, Provider<IRemoteConfigManager> managerProvider) {
    return new VFCommunityModule_ProvideHostSelectionInterceptorFactory(module, managerProvider);
  }

  public static Interceptor provideHostSelectionInterceptor(VFCommunityModule instance,
      IRemoteConfigManager manager) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor(manager));
  }
}
