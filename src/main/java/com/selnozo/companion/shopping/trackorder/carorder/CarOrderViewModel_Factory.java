/*
 * Builds CarOrderViewModel instances from three providers. get passes a vehicle order manager and
 * a remote config manager to the constructor. It then sets the error manager inherited from the
 * base view model through BaseViewModel_MembersInjector before returning. Each get call asks every
 * provider again and returns a new view model. create wraps the providers in a factory, and
 * newInstance builds the bare object.
 */
package com.selnozo.companion.shopping.trackorder.carorder;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarOrderViewModel_Factory implements Factory<CarOrderViewModel> {
  private final Provider<IVehicleOrderManager> managerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public CarOrderViewModel_Factory(Provider<IVehicleOrderManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.managerProvider = managerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public CarOrderViewModel get() {
    // The constructor takes only two dependencies; the error manager is applied to the built
    // instance in the following step.
    CarOrderViewModel instance = newInstance(managerProvider.get(), remoteConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static CarOrderViewModel_Factory create(Provider<IVehicleOrderManager> managerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new CarOrderViewModel_Factory(managerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  public static CarOrderViewModel newInstance(IVehicleOrderManager manager,
      IRemoteConfigManager remoteConfigManager) {
    // Sets no error manager, so code calling newInstance directly receives a view model without
    // that inherited member injected.
    return new CarOrderViewModel(manager, remoteConfigManager);
  }
}
