/*
 * Binds IRemoteConfigManager by passing the concrete RemoteConfigManager from its provider through
 * BaseNetworkModule.provideRemoteConfigManager. Requests for the interface receive whatever the
 * module returns for that instance.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is marked in metadata only. This class keeps no instance, so sharing one manager
 * depends on the wrapper around the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideRemoteConfigManagerFactory implements Factory<IRemoteConfigManager> {
  private final BaseNetworkModule module;

  /**
   * Supplies the concrete type. It is asked for a value on each get(), after the factory is built.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public BaseNetworkModule_ProvideRemoteConfigManagerFactory(BaseNetworkModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static BaseNetworkModule_ProvideRemoteConfigManagerFactory create(BaseNetworkModule module, Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new BaseNetworkModule_ProvideRemoteConfigManagerFactory(module, remoteConfigManagerProvider);
  }

  @Override
  public IRemoteConfigManager get() {
    return provideRemoteConfigManager(module, remoteConfigManagerProvider.get());
  }

  public static IRemoteConfigManager provideRemoteConfigManager(BaseNetworkModule instance,
      RemoteConfigManager remoteConfigManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigManager(remoteConfigManager));
  }
}
