/*
 * A Dagger factory that turns a NetworkConnectionManager into an INetworkConnectionManager by
 * passing it to ManagerModule.provideNetworkConnectionManager. The container builds the factory
 * with create(), giving it the module and a provider for the concrete manager. Each get() then
 * takes a value from that provider and runs it through the static helper, which rejects a null
 * return from the module.
 */
package com.selnozo.companionapp.di.modules;

import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.core.managers.NetworkConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Maps NetworkConnectionManager to INetworkConnectionManager. The method is named
 * provideNetworkConnectionManager, not after the type. Each get() call goes through the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvideNetworkConnectionManagerFactory implements Factory<INetworkConnectionManager> {
  private final ManagerModule module;

  private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;

  public ManagerModule_ProvideNetworkConnectionManagerFactory(ManagerModule module, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    this.module = module;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
  }

  @Override
  public INetworkConnectionManager get() {
    // The provider is asked first, so any failure while building the concrete manager surfaces
    // before the module method runs.
    return provideNetworkConnectionManager(module, networkConnectionManagerProvider.get());
  }

  public static ManagerModule_ProvideNetworkConnectionManagerFactory create(ManagerModule module, Provider<NetworkConnectionManager> networkConnectionManagerProvider) {
    return new ManagerModule_ProvideNetworkConnectionManagerFactory(module, networkConnectionManagerProvider);
  }

  /**
   * Uses none of the fields and takes the implementation directly.
   */
  public static INetworkConnectionManager provideNetworkConnectionManager(ManagerModule instance,
      NetworkConnectionManager networkConnectionManager) {
    // checkNotNullFromProvides throws if the module method returns null and otherwise returns its
    // argument, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectionManager(networkConnectionManager));
  }
}
