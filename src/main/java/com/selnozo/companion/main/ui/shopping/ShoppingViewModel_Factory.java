package com.selnozo.companion.main.ui.shopping;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new ShoppingViewModel on every get(); nothing here keeps the instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingViewModel_Factory implements Factory<ShoppingViewModel> {
  private Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  /**
   * Takes only the constructor arguments; errorManager must be set separately, as get() does.
   */
  public static ShoppingViewModel newInstance(IVehicleOrderManager vehicleOrderManager,
      IRemoteConfigManager remoteConfigManager, IVehicleManager vehicleManager) {
    return new ShoppingViewModel(vehicleOrderManager, remoteConfigManager, vehicleManager);
  }

  @Override
  public ShoppingViewModel get() {
    ShoppingViewModel instance = newInstance(vehicleOrderManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get());
    // Set after construction, so errorManager is still unset while the ShoppingViewModel
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }
}
