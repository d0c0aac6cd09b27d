/*
 * Assembles a DrivingAssistManager from nine collaborators covering vehicle data, remote controls,
 * notifications, maps, BLE, JSON and build settings. A component builds this factory once with
 * create, passing one Provider per dependency. Each get() then resolves all nine providers and
 * passes the results to newInstance, which calls the constructor. The scope metadata records the
 * javax.inject.Singleton scope for this binding, but the factory itself keeps no instance, so any
 * reuse has to come from whoever calls get().
 */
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
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DrivingAssistManager_Factory implements Factory<DrivingAssistManager> {
  /**
   * Providers are held, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<DrivingAssistRepository> repositoryProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<INotificationManager> notificationManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<IBleManager> bleManagerProvider;

  /**
   * The positional order of these nine parameters is repeated in create, get and newInstance, so a
   * change to the DrivingAssistManager constructor has to be mirrored in all four places.
   */
  public DrivingAssistManager_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<DrivingAssistRepository> repositoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<INotificationManager> notificationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IBleManager> bleManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.gsonProvider = gsonProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.bleManagerProvider = bleManagerProvider;
  }

  @Override
  public DrivingAssistManager get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never called and no manager is built.
    return newInstance(vehicleComponentManagerProvider.get(), vehicleManagerProvider.get(), repositoryProvider.get(), remoteControlManagerProvider.get(), gsonProvider.get(), notificationManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get(), bleManagerProvider.get());
  }

  public static DrivingAssistManager_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<DrivingAssistRepository> repositoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<Gson> gsonProvider, Provider<INotificationManager> notificationManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IBleManager> bleManagerProvider) {
    return new DrivingAssistManager_Factory(vehicleComponentManagerProvider, vehicleManagerProvider, repositoryProvider, remoteControlManagerProvider, gsonProvider, notificationManagerProvider, buildConfigManagerProvider, hereManagerProvider, bleManagerProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the manager without providers. No null
   * checks happen here, so whatever is passed goes straight to the constructor.
   */
  public static DrivingAssistManager newInstance(
      IVehicleComponentManager vehicleComponentManager, IVehicleManager vehicleManager,
      DrivingAssistRepository repository, IRemoteControlManager remoteControlManager, Gson gson,
      INotificationManager notificationManager, BuildConfigManager buildConfigManager,
      HEREManager hereManager, IBleManager bleManager) {
    return new DrivingAssistManager(vehicleComponentManager, vehicleManager, repository, remoteControlManager, gson, notificationManager, buildConfigManager, hereManager, bleManager);
  }
}
