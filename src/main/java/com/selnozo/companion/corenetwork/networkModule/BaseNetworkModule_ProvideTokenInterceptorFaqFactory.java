/*
 * Builds the Named, Singleton-tagged Interceptor from BaseNetworkModule.provideTokenInterceptorFaq
 * using an IRemoteConfigManager, an INetworkConfig and a BuildConfigManager. Unlike the token
 * interceptor factory, it takes no Context, preferences or vehicle info. Every input is read from
 * its provider inside get().
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.corenetwork.config.INetworkConfig;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * The factory keeps no instance despite the Singleton metadata. Sharing one Interceptor is left to
 * the code that wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseNetworkModule_ProvideTokenInterceptorFaqFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  /**
   * Injected as the interface, so the module receives whatever IRemoteConfigManager binding is in
   * place, such as the one built by BaseNetworkModule_ProvideRemoteConfigManagerFactory.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<INetworkConfig> networkConfigProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public BaseNetworkModule_ProvideTokenInterceptorFaqFactory(BaseNetworkModule module,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<INetworkConfig> networkConfigProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  public static BaseNetworkModule_ProvideTokenInterceptorFaqFactory create(BaseNetworkModule module, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<INetworkConfig> networkConfigProvider, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new BaseNetworkModule_ProvideTokenInterceptorFaqFactory(module, remoteConfigManagerProvider, networkConfigProvider, buildConfigManagerProvider);
  }

  @Override
  public Interceptor get() {
    // Providers are resolved in this order: remote config, network config, then build config.
    return provideTokenInterceptorFaq(module, remoteConfigManagerProvider.get(), networkConfigProvider.get(), buildConfigManagerProvider.get());
  }

  public static Interceptor provideTokenInterceptorFaq(BaseNetworkModule instance,
      IRemoteConfigManager remoteConfigManager, INetworkConfig networkConfig,
      BuildConfigManager buildConfigManager) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenInterceptorFaq(remoteConfigManager, networkConfig, buildConfigManager));
  }
}
