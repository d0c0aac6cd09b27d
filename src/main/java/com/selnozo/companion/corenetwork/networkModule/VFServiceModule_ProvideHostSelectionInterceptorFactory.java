package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VFServiceModule_ProvideHostSelectionInterceptorFactory implements Factory<Interceptor> {
  private VFServiceModule module;

  private Provider<IRemoteConfigManager> managerProvider;

  public static Interceptor proxyProvideHostSelectionInterceptor(VFServiceModule module,
      IRemoteConfigManager manager) {
    return (Interceptor) Preconditions.d(module.provideHostSelectionInterceptor(manager));
  }

  @Override
  public Interceptor get() {
    return proxyProvideHostSelectionInterceptor(module, managerProvider.get());
  }
}
