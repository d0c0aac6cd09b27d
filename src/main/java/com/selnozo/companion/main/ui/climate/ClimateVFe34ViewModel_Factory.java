/*
 * Creates ClimateVFe34ViewModel objects. get takes the vehicle manager, vehicle component manager
 * and remote control manager from their providers and passes them to the constructor through
 * newInstance. It then sets the inherited error manager through BaseViewModel_MembersInjector
 * before returning the instance. The four providers are stored at construction and asked for
 * values only inside get, so each get call queries all of them again. create is a static shortcut
 * to the constructor.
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
public final class ClimateVFe34ViewModel_Factory implements Factory<ClimateVFe34ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateVFe34ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateVFe34ViewModel get() {
    // The arguments must keep the constructor's order: vehicle manager, vehicle component manager,
    // remote control manager. The error manager is not one of the constructor arguments.
    ClimateVFe34ViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get());
    // This runs only after the constructor has returned, so nothing in the ViewModel's constructor
    // can rely on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateVFe34ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateVFe34ViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, remoteControlManagerProvider, errorManagerProvider);
  }

  /**
   * This only calls the constructor, so an instance built here lacks the error manager that get
   * injects.
   */
  public static ClimateVFe34ViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IRemoteControlManager remoteControlManager) {
    return new ClimateVFe34ViewModel(vehicleManager, vehicleComponentManager, remoteControlManager);
  }
}
