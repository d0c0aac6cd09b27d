/*
 * Creates ClimateVF5ViewModel objects. get takes the vehicle manager, vehicle component manager
 * and remote control manager from their providers and hands them to the constructor through
 * newInstance. It then sets the inherited error manager through BaseViewModel_MembersInjector
 * before returning. The four providers are fixed at construction and queried only inside get, so
 * each call to get asks them all again. create is a static shortcut to the constructor.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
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
public final class ClimateVF5ViewModel_Factory implements Factory<ClimateVF5ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateVF5ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateVF5ViewModel get() {
    // The arguments must follow the constructor's order: vehicle manager, vehicle component
    // manager, remote control manager. The error manager is not one of the constructor arguments.
    ClimateVF5ViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get());
    // This runs only after construction has finished, so the ViewModel's constructor cannot depend
    // on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateVF5ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateVF5ViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, remoteControlManagerProvider, errorManagerProvider);
  }

  /**
   * This only calls the constructor, so callers of newInstance get an instance without the error
   * manager that get adds.
   */
  public static ClimateVF5ViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IRemoteControlManager remoteControlManager) {
    return new ClimateVF5ViewModel(vehicleManager, vehicleComponentManager, remoteControlManager);
  }
}
