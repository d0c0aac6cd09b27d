package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * The host selection interceptor comes from this Auth0Module instance. A different module object
 * could give a different interceptor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth0Module_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private Auth0Module module;

  private Provider<IRemoteConfigManager> managerProvider;

  @Override
  public Interceptor get() {
    // The manager is fetched from its provider again on each get().
    return provideHostSelectionInterceptor(module, managerProvider.get());
  }

  public static Interceptor provideHostSelectionInterceptor(Auth0Module instance,
      IRemoteConfigManager manager) {
    return Preconditions.d(instance.provideHostSelectionInterceptor(manager));
  }
}
