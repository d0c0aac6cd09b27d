package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.notificationkit.manager.ITheftAlertManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds VehicleFunctionViewModel from six constructor arguments, then sets the error manager as a
 * member, so two steps always run per instance.
 */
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
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IVehiclePrototypeFactory> vehiclePrototypeFactoryProvider;

  private Provider<IUserManager> userManagerProvider;

  private Provider<ITheftAlertManager> theftAlertManagerProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public VehicleFunctionViewModel get() {
    // Each call asks every provider again and constructs a new view model, so instances are never
    // shared through this factory.
    VehicleFunctionViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), vehiclePrototypeFactoryProvider.get(), userManagerProvider.get(), theftAlertManagerProvider.get(), remoteControlManagerProvider.get());
    // This runs after construction, so the constructor must not rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Constructor-only path: a caller using this directly gets no error manager and must set it
  // themselves.
  public static VehicleFunctionViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IVehiclePrototypeFactory vehiclePrototypeFactory, IUserManager userManager,
      ITheftAlertManager theftAlertManager, IRemoteControlManager remoteControlManager) {
    return new VehicleFunctionViewModel(vehicleManager, vehicleComponentManager, vehiclePrototypeFactory, userManager, theftAlertManager, remoteControlManager);
  }
}
