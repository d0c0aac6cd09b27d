/*
 * Builds ShoppingViewModel instances for Dagger. get takes one value from each of three providers
 * for the constructor, then sets the error manager from the fourth provider through
 * BaseViewModel's member injector. Providers are held rather than values, so every get call asks
 * them again.
 */
package com.selnozo.companion.main.ui.shopping;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  /**
   * Provider fields are resolved only inside get, never when the factory is constructed.
   */
  private final Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ShoppingViewModel_Factory(Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  /**
   * Static entry point matching the constructor. It does no checks, so a bad provider only shows
   * up when get runs.
   */
  public static ShoppingViewModel_Factory create(Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ShoppingViewModel_Factory(vehicleOrderManagerProvider, remoteConfigManagerProvider, vehicleManagerProvider, errorManagerProvider);
  }

  /**
   * This path only runs the constructor. The error manager is not set here, so a direct caller
   * must inject it as get does.
   */
  public static ShoppingViewModel newInstance(IVehicleOrderManager vehicleOrderManager,
      IRemoteConfigManager remoteConfigManager, IVehicleManager vehicleManager) {
    return new ShoppingViewModel(vehicleOrderManager, remoteConfigManager, vehicleManager);
  }

  @Override
  public ShoppingViewModel get() {
    ShoppingViewModel instance = newInstance(vehicleOrderManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
    // The error manager is a BaseViewModel member, so it can only be set once the instance exists.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
