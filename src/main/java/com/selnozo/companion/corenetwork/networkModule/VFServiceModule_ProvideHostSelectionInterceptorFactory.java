/*
 * Dagger factory that supplies an OkHttp Interceptor by passing the remote-config manager to
 * VFServiceModule.provideHostSelectionInterceptor. get() pulls the manager from its provider at
 * call time and then delegates to the static provideHostSelectionInterceptor, which can also be
 * called directly with a manager that is already resolved.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VFServiceModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private final VFServiceModule module;

  private final Provider<IRemoteConfigManager> managerProvider;

  public VFServiceModule_ProvideHostSelectionInterceptorFactory(VFServiceModule module, Provider<IRemoteConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static VFServiceModule_ProvideHostSelectionInterceptorFactory create(VFServiceModule module, Provider<IRemoteConfigManager> managerProvider) {
    return new VFServiceModule_ProvideHostSelectionInterceptorFactory(module, managerProvider);
  }

  public static Interceptor provideHostSelectionInterceptor(VFServiceModule module,
      IRemoteConfigManager manager) {
    // Fails with a NullPointerException if the module method returns null, so callers only ever
    // receive a non-null Interceptor.
    return Preconditions.checkNotNullFromProvides(module.provideHostSelectionInterceptor(manager));
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here: each call resolves the manager again and invokes the module again.
    return provideHostSelectionInterceptor(module, managerProvider.get());
  }
}
