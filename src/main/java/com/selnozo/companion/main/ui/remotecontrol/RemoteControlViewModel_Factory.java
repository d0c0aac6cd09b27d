/*
 * Builds RemoteControlViewModel for Hilt. get resolves one value from each of five providers and
 * passes them to the constructor in a fixed order: vehicle component manager, vehicle manager,
 * remote control manager, scheduler manager, remote config manager. It then sets the error manager
 * from the sixth provider through BaseViewModel's members injector. The constructor and create
 * only store the providers; nothing is resolved until get. Every get call yields a new view model
 * and calls each provider exactly once, so whether two view models share a manager depends on how
 * that manager's provider is scoped.
 */
package com.selnozo.companion.main.ui.remotecontrol;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  /**
   * Providers are kept unresolved and are asked for a value on each get, not once at construction.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteControlViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteControlViewModel get() {
    // Arguments must stay in the order of RemoteControlViewModel's constructor parameters.
    RemoteControlViewModel instance = newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), remoteControlManagerProvider.get(), remoteItemSchedulerManagerProvider.get(), remoteConfigManagerProvider.get());
    // Runs only after the constructor returns, so the error manager is not available inside the
    // view model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for Hilt's wiring; it only wraps the six providers and resolves none of
   * them.
   */
  public static RemoteControlViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RemoteControlViewModel_Factory(vehicleComponentManagerProvider, vehicleManagerProvider, remoteControlManagerProvider, remoteItemSchedulerManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructs without the error manager; a caller using this directly must inject it through
   * BaseViewModel_MembersInjector.injectErrorManager.
   */
  public static RemoteControlViewModel newInstance(IVehicleComponentManager vehicleComponentManager,
      IVehicleManager vehicleManager, IRemoteControlManager remoteControlManager,
      IRemoteItemSchedulerManager remoteItemSchedulerManager,
      IRemoteConfigManager remoteConfigManager) {
    return new RemoteControlViewModel(vehicleComponentManager, vehicleManager, remoteControlManager, remoteItemSchedulerManager, remoteConfigManager);
  }
}
