package com.selnozo.companion.shopping.trackorder.carorder;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarOrderViewModel_Factory implements Factory<CarOrderViewModel> {
  private Provider<IVehicleOrderManager> managerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public CarOrderViewModel get() {
    // The constructor runs first and the error manager is set afterwards, so it cannot be used
    // inside the CarOrderViewModel constructor.
    CarOrderViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * This builds the view model without member injection. An instance made here has no error
   * manager set.
   */
  public static CarOrderViewModel newInstance(IVehicleOrderManager manager,
      IRemoteConfigManager remoteConfigManager) {
    return new CarOrderViewModel(manager, remoteConfigManager);
  }
}
