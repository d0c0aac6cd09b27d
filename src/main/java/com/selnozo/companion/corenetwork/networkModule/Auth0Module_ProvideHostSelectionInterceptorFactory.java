/*
 * Produces the Interceptor tagged with the Auth0Service qualifier by handing an
 * IRemoteConfigManager to Auth0Module.provideHostSelectionInterceptor. Unlike the AppModule
 * factories, the module here is an instance passed in at construction. It is reused for every
 * call, so each interceptor comes from that one module object.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Auth0Service")
@DaggerGenerated
public final class Auth0Module_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private final Auth0Module module;

  /**
   * Resolved on each get(), so the remote config manager is looked up at the moment the
   * interceptor is built.
   */
  private final Provider<IRemoteConfigManager> managerProvider;

  public Auth0Module_ProvideHostSelectionInterceptorFactory(Auth0Module module, Provider<IRemoteConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static Auth0Module_ProvideHostSelectionInterceptorFactory create(Auth0Module module, Provider<IRemoteConfigManager> managerProvider) {
    return new Auth0Module_ProvideHostSelectionInterceptorFactory(module, managerProvider);
  }

  @Override
  public Interceptor get() {
    return provideHostSelectionInterceptor(module, managerProvider.get());
  }

  public static Interceptor provideHostSelectionInterceptor(Auth0Module instance,
      IRemoteConfigManager manager) {
    // Rejects a null interceptor from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor(manager));
  }
}
