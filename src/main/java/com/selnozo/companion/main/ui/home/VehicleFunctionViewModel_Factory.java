/*
 * Builds VehicleFunctionViewModel objects for Dagger. The constructor stores seven providers. Each
 * get() call pulls one value from every provider, passes six of them to the view model's
 * constructor through newInstance, and then sets the error manager on the new object through
 * BaseViewModel_MembersInjector. create() builds the factory from providers, and newInstance() is
 * a plain constructor call that needs no providers at all.
 */
package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.main.uiPrototype.home.HomePrototype;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleFunctionViewModel_Factory implements Factory<VehicleFunctionViewModel> {
  // Each Provider field is read once per get() call. Whether that yields a shared object or a
  // fresh one is decided by the provider passed in, not by this class.
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<ITheftAlertManager> theftAlertManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // The providers are stored as given, with no null checks, so a missing provider only shows up as
  // a failure on the first get().
  public VehicleFunctionViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider, Provider<IUserManager> userManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.theftAlertManagerProvider = theftAlertManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleFunctionViewModel get() {
    // Values are fetched in the order of the view model's constructor parameters. The error
    // manager is not a constructor argument, so it is fetched separately on the next line.
    VehicleFunctionViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), vehiclePrototypeFactoryProvider.get(), userManagerProvider.get(), theftAlertManagerProvider.get(), remoteControlManagerProvider.get());
    // The error manager is set only after the constructor returns, so code running inside the
    // VehicleFunctionViewModel constructor does not yet have it from this factory.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Static entry that simply wraps the seven providers in a new factory; it keeps no cache, so
  // each call returns a distinct factory.
  public static VehicleFunctionViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider, Provider<IUserManager> userManagerProvider, Provider<ITheftAlertManager> theftAlertManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleFunctionViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, vehiclePrototypeFactoryProvider, userManagerProvider, theftAlertManagerProvider, remoteControlManagerProvider, errorManagerProvider);
  }

  // The prototype factory parameter is the raw IVehiclePrototypeFactory type, so the HomePrototype
  // type argument carried by the provider field is dropped here. The class-level suppression of
  // the unchecked and rawtypes warnings covers this.
  public static VehicleFunctionViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IVehiclePrototypeFactory vehiclePrototypeFactory, IUserManager userManager,
      ITheftAlertManager theftAlertManager, IRemoteControlManager remoteControlManager) {
    return new VehicleFunctionViewModel(vehicleManager, vehicleComponentManager, vehiclePrototypeFactory, userManager, theftAlertManager, remoteControlManager);
  }
}
