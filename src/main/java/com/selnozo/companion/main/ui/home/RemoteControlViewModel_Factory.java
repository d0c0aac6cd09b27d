/*
 * Builds RemoteControlViewModel instances for Dagger. get() reads four providers for the
 * constructor and builds the view model through newInstance. It then reads the fifth provider to
 * set the inherited error manager via BaseViewModel_MembersInjector. The prototype factory is
 * provided typed for HomePrototype, while newInstance takes the raw IVehiclePrototypeFactory type.
 */
package com.selnozo.companion.main.ui.home;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.main.uiPrototype.home.HomePrototype;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Typed as IVehiclePrototypeFactory<HomePrototype>, which is the type the component must bind,
   * even though newInstance accepts the raw interface.
   */
  private final Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  /**
   * Used only after construction, for member injection of the error manager.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteControlViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteControlViewModel get() {
    // Providers are read in constructor order: vehicle manager, prototype factory, remote control
    // manager, then remote item scheduler manager.
    RemoteControlViewModel instance = newInstance(vehicleManagerProvider.get(), vehiclePrototypeFactoryProvider.get(), remoteControlManagerProvider.get(), remoteItemSchedulerManagerProvider.get());
    // Assigned after the constructor returns, so the constructor runs before this factory sets an
    // error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteControlViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehiclePrototypeFactory<HomePrototype>> vehiclePrototypeFactoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RemoteControlViewModel_Factory(vehicleManagerProvider, vehiclePrototypeFactoryProvider, remoteControlManagerProvider, remoteItemSchedulerManagerProvider, errorManagerProvider);
  }

  /**
   * Accepts the raw IVehiclePrototypeFactory, so any type argument compiles at this call. The
   * result gets no error manager from this class.
   */
  public static RemoteControlViewModel newInstance(IVehicleManager vehicleManager,
      IVehiclePrototypeFactory vehiclePrototypeFactory,
      IRemoteControlManager remoteControlManager,
      IRemoteItemSchedulerManager remoteItemSchedulerManager) {
    return new RemoteControlViewModel(vehicleManager, vehiclePrototypeFactory, remoteControlManager, remoteItemSchedulerManager);
  }
}
