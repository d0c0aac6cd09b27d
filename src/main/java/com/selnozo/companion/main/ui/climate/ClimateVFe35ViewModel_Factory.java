/*
 * Builds ClimateVFe35ViewModel instances for Dagger. The five providers are stored at
 * construction. Each get() call takes the vehicle manager, component manager, remote control
 * manager and build config manager from their providers and passes them to the constructor. It
 * then sets the error manager on the finished object through BaseViewModel_MembersInjector. The
 * static create and newInstance methods let callers build the factory, or the view model,
 * directly.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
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
public final class ClimateVFe35ViewModel_Factory implements Factory<ClimateVFe35ViewModel> {
  /**
   * Providers are kept unresolved. Values are fetched only inside get(), so every call asks each
   * provider again. Whether the same manager comes back depends on the provider, not on this
   * class.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateVFe35ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IVehicleComponentManager> vehicleComponentManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<BuildConfigManager> buildConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateVFe35ViewModel get() {
    // The four constructor arguments are resolved in parameter order. The error manager is not a
    // constructor parameter but a base-class member, so it is assigned only after the constructor
    // has returned and cannot be used while the constructor runs.
    ClimateVFe35ViewModel instance = newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), remoteControlManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * No provider is called here, so nothing is resolved until get() runs on the returned factory.
   */
  public static ClimateVFe35ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateVFe35ViewModel_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, remoteControlManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * This is a plain constructor call. Unlike get(), it does not set the error manager on the
   * result.
   */
  public static ClimateVFe35ViewModel newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager,
      IRemoteControlManager remoteControlManager, BuildConfigManager buildConfigManager) {
    return new ClimateVFe35ViewModel(vehicleManager, vehicleComponentManager, remoteControlManager, buildConfigManager);
  }
}
