/*
 * Creates ClimateVF30ViewModel objects in two steps. get takes the vehicle manager and vehicle
 * component manager from their providers and passes them to the constructor through newInstance.
 * It then sets the inherited error manager through BaseViewModel_MembersInjector. The providers
 * are only stored at construction, so every get call queries all three again.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClimateVF30ViewModel_Factory implements Factory<ClimateVF30ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateVF30ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateVF30ViewModel get() {
    // The arguments must match the constructor's order of vehicle manager, then vehicle component
    // manager. The error manager is not passed here.
    ClimateVF30ViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get());
    // This runs after the constructor has returned, so the ViewModel cannot use the error manager
    // during construction.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateVF30ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateVF30ViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, errorManagerProvider);
  }

  /**
   * This only calls the constructor, so the error manager that get injects is absent on this path.
   */
  public static ClimateVF30ViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager) {
    return new ClimateVF30ViewModel(vehicleManager, vehicleComponentManager);
  }
}
