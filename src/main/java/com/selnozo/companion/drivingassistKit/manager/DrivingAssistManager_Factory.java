package com.selnozo.companion.drivingassistKit.manager;

import com.google.gson.Gson;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.drivingassistKit.repository.DrivingAssistRepository;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.notificationkit.manager.INotificationManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Assembles DrivingAssistManager from nine injected dependencies, including the interface-typed
 * BLE manager and repository bindings declared in the modules.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrivingAssistManager_Factory implements Factory<DrivingAssistManager> {
  private Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<DrivingAssistRepository> repositoryProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<INotificationManager> notificationManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<HEREManager> hereManagerProvider;

  private Provider<IBleManager> bleManagerProvider;

  @Override
  public DrivingAssistManager get() {
    // All nine providers are called on every get(), left to right, even if the manager ends up
    // unused.
    return newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), repositoryProvider.get(), remoteControlManagerProvider.get(), gsonProvider.get(), notificationManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get(), bleManagerProvider.get());
  }

  /**
   * The parameter order must match the DrivingAssistManager constructor. Every parameter has a
   * distinct type, so a swapped argument fails to compile rather than silently miswiring.
   */
  public static DrivingAssistManager newInstance(
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      DrivingAssistRepository repository, IRemoteControlManager remoteControlManager, Gson gson,
      INotificationManager notificationManager, BuildConfigManager buildConfigManager,
      HEREManager hereManager, IBleManager bleManager) {
    return new DrivingAssistManager(vehicleComponentManager, vehicleManager, repository, remoteControlManager, gson, notificationManager, buildConfigManager, hereManager, bleManager);
  }
}
