/*
 * Creates ClimateTimerVFe35ViewModel objects. get takes the vehicle manager, remote control
 * manager and remote config manager from their providers and passes them to the constructor
 * through newInstance. It then sets the inherited error manager through
 * BaseViewModel_MembersInjector before returning the instance. The four providers are fixed when
 * the factory is built, and values are requested only inside get, so each get call queries all
 * four again. create is a static shortcut to the constructor.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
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
public final class ClimateTimerVFe35ViewModel_Factory implements Factory<ClimateTimerVFe35ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateTimerVFe35ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider,
      Provider<IRemoteControlManager> remoteControlManagerProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateTimerVFe35ViewModel get() {
    // The arguments must follow the ViewModel constructor's order: vehicle manager, remote control
    // manager, remote config manager. The error manager is not a constructor argument.
    ClimateTimerVFe35ViewModel instance = newInstance(vehicleManagerProvider.get(), remoteControlManagerProvider.get(), remoteConfigManagerProvider.get());
    // This runs only after construction has finished, so the ViewModel's constructor cannot rely
    // on the error manager being set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateTimerVFe35ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateTimerVFe35ViewModel_Factory(vehicleManagerProvider, remoteControlManagerProvider, remoteConfigManagerProvider, errorManagerProvider);
  }

  /**
   * This path only calls the constructor, so callers of newInstance get an instance without the
   * error manager that get adds.
   */
  public static ClimateTimerVFe35ViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteControlManager remoteControlManager, IRemoteConfigManager remoteConfigManager) {
    return new ClimateTimerVFe35ViewModel(vehicleManager, remoteControlManager, remoteConfigManager);
  }
}
