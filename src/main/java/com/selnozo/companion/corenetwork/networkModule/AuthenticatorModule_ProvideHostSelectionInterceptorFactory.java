/*
 * Produces the Interceptor marked with the Authenticator qualifier by passing an
 * IRemoteConfigManager to an AuthenticatorModule instance. It has the same shape as the Auth0
 * host-selection factory but is bound under a different qualifier. The two interceptors are
 * therefore separate bindings, even though their module methods share a name.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@DaggerGenerated
public final class AuthenticatorModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  /**
   * Supplied at construction and kept for the factory's lifetime; every get() calls into this same
   * module object.
   */
  private final AuthenticatorModule module;

  private final Provider<IRemoteConfigManager> managerProvider;

  public AuthenticatorModule_ProvideHostSelectionInterceptorFactory(AuthenticatorModule module, Provider<IRemoteConfigManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  public static AuthenticatorModule_ProvideHostSelectionInterceptorFactory create(AuthenticatorModule module, Provider<IRemoteConfigManager> managerProvider) {
    return new AuthenticatorModule_ProvideHostSelectionInterceptorFactory(module, managerProvider);
  }

  @Override
  public Interceptor get() {
    return provideHostSelectionInterceptor(module, managerProvider.get());
  }

  public static Interceptor provideHostSelectionInterceptor(AuthenticatorModule instance,
      IRemoteConfigManager manager) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor(manager));
  }
}
