/*
 * Builds ClimateTimerVF5ViewModel objects from five providers: four values feed the constructor
 * and the fifth, an IErrorManager, is set on the new object afterwards. get() asks every provider
 * for a value on each call and returns a new ViewModel each time, while newInstance is the
 * constructor step alone.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClimateTimerVF5ViewModel_Factory implements Factory<ClimateTimerVF5ViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider;

  /**
   * Not a constructor argument; get() sets this value on the finished instance through
   * BaseViewModel_MembersInjector.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public ClimateTimerVF5ViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleDeviceKeyManagerProvider = vehicleDeviceKeyManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ClimateTimerVF5ViewModel get() {
    ClimateTimerVF5ViewModel instance = newInstance(vehicleManagerProvider.get(), remoteControlManagerProvider.get(), remoteConfigManagerProvider.get(), vehicleDeviceKeyManagerProvider.get());
    // Runs after the constructor returns, so any code in the ViewModel's constructor runs before
    // the error manager is set.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ClimateTimerVF5ViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ClimateTimerVF5ViewModel_Factory(vehicleManagerProvider, remoteControlManagerProvider, remoteConfigManagerProvider, vehicleDeviceKeyManagerProvider, errorManagerProvider);
  }

  /**
   * Leaves the error manager unset; a caller using this method alone must set it separately.
   */
  public static ClimateTimerVF5ViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteControlManager remoteControlManager, IRemoteConfigManager remoteConfigManager,
      IVehicleDeviceKeyManager vehicleDeviceKeyManager) {
    return new ClimateTimerVF5ViewModel(vehicleManager, remoteControlManager, remoteConfigManager, vehicleDeviceKeyManager);
  }
}
