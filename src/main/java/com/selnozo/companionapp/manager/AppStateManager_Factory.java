/*
 * Builds AppStateManager from thirteen providers covering vehicle, component, user, data sync,
 * order, driving assist, user guide, session, MQTT and charging dependencies, plus an Android
 * Context. The constructor and create only store the providers, so nothing is resolved until get()
 * is called. get() resolves twelve of them and passes the favourite place manager along as a Lazy.
 * newInstance then hands all thirteen to the AppStateManager constructor.
 */
package com.selnozo.companionapp.manager;

import android.content.Context;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.managers.ISessionManager;
import com.selnozo.companion.drivingassistKit.manager.IDrivingAssistManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.mqttkit.MQTTManager;
import com.selnozo.companion.serviceskit.manager.IDataSyncManager;
import com.selnozo.companion.serviceskit.manager.IUserGuideManager;
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.ChargingRemoteControlRepository;
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository;

/**
 * The Singleton scope is only recorded here. This class does not enforce it, since every get()
 * call constructs a new AppStateManager; keeping one shared instance depends on whoever holds the
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateManager_Factory implements Factory<AppStateManager> {
  // The fields follow the order of the constructor and newInstance parameters. Adding a dependency
  // means changing the fields, constructor, create, get and newInstance together.
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IDataSyncManager> dataSyncManagerProvider;

  private final Provider<IVehicleOrderManager> vehicleOrderManagerProvider;

  private final Provider<IDrivingAssistManager> drivingAssistManagerProvider;

  private final Provider<IUserGuideManager> userGuideManagerProvider;

  // No qualifier is recorded in QualifierMetadata, so this is the plain Context binding.
  private final Provider<Context> contextProvider;

  private final Provider<ISessionManager> sessionManagerProvider;

  private final Provider<MQTTManager> mqttManagerProvider;

  // The two charging repositories come from the chargingkitapi package rather than the companion
  // modules.
  private final Provider<VehicleInfoRepository> vehicleInfoRepositoryProvider;

  private final Provider<ChargingRemoteControlRepository> chargingRemoteControlRepositoryProvider;

  // Never called here directly, only wrapped as a Lazy.
  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  // Stores the thirteen providers without calling any of them, so creating the factory constructs
  // no dependency.
  public AppStateManager_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IDataSyncManager> dataSyncManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<Context> contextProvider, Provider<ISessionManager> sessionManagerProvider, Provider<MQTTManager> mqttManagerProvider, Provider<VehicleInfoRepository> vehicleInfoRepositoryProvider, Provider<ChargingRemoteControlRepository> chargingRemoteControlRepositoryProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
    this.vehicleOrderManagerProvider = vehicleOrderManagerProvider;
    this.drivingAssistManagerProvider = drivingAssistManagerProvider;
    this.userGuideManagerProvider = userGuideManagerProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mqttManagerProvider = mqttManagerProvider;
    this.vehicleInfoRepositoryProvider = vehicleInfoRepositoryProvider;
    this.chargingRemoteControlRepositoryProvider = chargingRemoteControlRepositoryProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
  }

  // A new Lazy is created on each get() call. So three get() calls give three AppStateManager
  // objects, and if each reads its favourite place manager once, favoritePlaceManagerProvider is
  // called three times.
  @Override
  public AppStateManager get() {
    // Twelve dependencies are resolved on every call. The last one is deferred: DoubleCheck.lazy
    // creates the manager on the first Lazy.get() and returns that same object afterwards.
    return newInstance(vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), userManagerProvider.get(), dataSyncManagerProvider.get(), vehicleOrderManagerProvider.get(), drivingAssistManagerProvider.get(), userGuideManagerProvider.get(), contextProvider.get(), sessionManagerProvider.get(), mqttManagerProvider.get(), vehicleInfoRepositoryProvider.get(), chargingRemoteControlRepositoryProvider.get(), DoubleCheck.lazy(favoritePlaceManagerProvider));
  }

  // Static equivalent of the constructor. Each call returns a new factory, unlike holder-based
  // create methods that return one shared instance.
  public static AppStateManager_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IUserManager> userManagerProvider, Provider<IDataSyncManager> dataSyncManagerProvider, Provider<IVehicleOrderManager> vehicleOrderManagerProvider, Provider<IDrivingAssistManager> drivingAssistManagerProvider, Provider<IUserGuideManager> userGuideManagerProvider, Provider<Context> contextProvider, Provider<ISessionManager> sessionManagerProvider, Provider<MQTTManager> mqttManagerProvider, Provider<VehicleInfoRepository> vehicleInfoRepositoryProvider, Provider<ChargingRemoteControlRepository> chargingRemoteControlRepositoryProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider) {
    return new AppStateManager_Factory(vehicleManagerProvider, vehicleComponentManagerProvider, userManagerProvider, dataSyncManagerProvider, vehicleOrderManagerProvider, drivingAssistManagerProvider, userGuideManagerProvider, contextProvider, sessionManagerProvider, mqttManagerProvider, vehicleInfoRepositoryProvider, chargingRemoteControlRepositoryProvider, favoritePlaceManagerProvider);
  }

  // The thirteen parameters must follow the constructor's order. The raw Lazy leaves the
  // manager's type unchecked at compile time.
  public static AppStateManager newInstance(IVehicleManager vehicleManager,
      IVehicleComponentManager vehicleComponentManager, IUserManager userManager,
      IDataSyncManager dataSyncManager, IVehicleOrderManager vehicleOrderManager,
      IDrivingAssistManager drivingAssistManager, IUserGuideManager userGuideManager,
      Context context, ISessionManager sessionManager, MQTTManager mqttManager,
      VehicleInfoRepository vehicleInfoRepository,
      ChargingRemoteControlRepository chargingRemoteControlRepository,
      Lazy favoritePlaceManager) {
    // Arguments, null or not, are passed on unchanged; no checks are made here.
    return new AppStateManager(vehicleManager, vehicleComponentManager, userManager, dataSyncManager, vehicleOrderManager, drivingAssistManager, userGuideManager, context, sessionManager, mqttManager, vehicleInfoRepository, chargingRemoteControlRepository, favoritePlaceManager);
  }
}
