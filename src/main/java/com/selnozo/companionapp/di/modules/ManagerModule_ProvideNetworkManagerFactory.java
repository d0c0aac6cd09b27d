package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.core.managers.NetworkConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Maps NetworkConnectionManager to INetworkConnectionManager. The method is named
 * provideNetworkManager, not after the type. Each get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideNetworkManagerFactory implements Factory<INetworkConnectionManager> {
  private ManagerModule module;

  private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  @Override
  public INetworkConnectionManager get() {
    return proxyProvideNetworkManager(module, networkConnectionManagerProvider.get());
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static INetworkConnectionManager proxyProvideNetworkManager(ManagerModule instance,
      NetworkConnectionManager networkConnectionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkManager(networkConnectionManager));
  }
}
