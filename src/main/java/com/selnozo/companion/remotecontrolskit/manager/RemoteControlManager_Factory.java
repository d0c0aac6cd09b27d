/*
 * Builds RemoteControlManager for Dagger from fourteen dependencies, each held as a Provider. The
 * constructor and create() only store the providers. get() resolves every provider at call time
 * and hands the results to newInstance, which calls the RemoteControlManager constructor.
 * newInstance can also be called directly with ready-made dependencies, without going through any
 * provider. RemoteControlPrototypeFactory, built by the factory class above, is one of those
 * dependencies.
 */
package com.selnozo.companion.remotecontrolskit.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.core.managers.INetworkConnectionManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory;
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata names javax.inject.Singleton, but this class keeps no instance of its own.
 * get() builds a new RemoteControlManager on every call, so any reuse of one instance has to
 * happen wherever this factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteControlManager_Factory implements Factory<RemoteControlManager> {
  // Each field holds a provider rather than a value, so a dependency is not looked up until get()
  // runs. A provider that is expensive or not yet ready is therefore not touched when the factory
  // is built.
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  // Supplies the RemoteControlPrototypeFactory that the factory class above creates from an
  // IVehicleManager.
  private final Provider<RemoteControlPrototypeFactory> prototypeFactoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<RemoteControlDao> remoteControlDaoProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<INetworkConnectionManager> networkConnectionManagerProvider;

  private final Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  // Gives the Android Context passed as the thirteenth constructor argument.
  private final Provider<Context> contextProvider;

  private final Provider<FLog> logProvider;

  // Stores the providers without calling them. The parameter order matches create() and the field
  // list, and get() depends on that order to line each provider up with the right constructor
  // slot.
  public RemoteControlManager_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<RemoteControlPrototypeFactory> prototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider, Provider<INetworkConnectionManager> networkConnectionManagerProvider, Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider, Provider<Gson> gsonProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<Context> contextProvider, Provider<FLog> logProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.prototypeFactoryProvider = prototypeFactoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.remoteControlDaoProvider = remoteControlDaoProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.vehicleDeviceKeyManagerProvider = vehicleDeviceKeyManagerProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public RemoteControlManager get() {
    // Calls the providers left to right in constructor-argument order, once per get(). If any
    // provider throws, the exception propagates and no RemoteControlManager is built. Providers
    // that return new objects give each manager its own copy of that dependency.
    return newInstance(vehicleComponentManagerProvider.get(), prototypeFactoryProvider.get(), vehicleManagerProvider.get(), remoteRepositoryProvider.get(), remoteControlDaoProvider.get(), userManagerProvider.get(), networkConnectionManagerProvider.get(), vehicleDeviceKeyManagerProvider.get(), gsonProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), errorManagerProvider.get(), contextProvider.get(), logProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory. It does the same work as
  // the constructor and resolves nothing yet.
  public static RemoteControlManager_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<RemoteControlPrototypeFactory> prototypeFactoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<RemoteControlDao> remoteControlDaoProvider, Provider<IUserManager> userManagerProvider, Provider<INetworkConnectionManager> networkConnectionManagerProvider, Provider<IVehicleDeviceKeyManager> vehicleDeviceKeyManagerProvider, Provider<Gson> gsonProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider, Provider<Context> contextProvider, Provider<FLog> logProvider) {
    return new RemoteControlManager_Factory(vehicleComponentManagerProvider, prototypeFactoryProvider, vehicleManagerProvider, remoteRepositoryProvider, remoteControlDaoProvider, userManagerProvider, networkConnectionManagerProvider, vehicleDeviceKeyManagerProvider, gsonProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider, contextProvider, logProvider);
  }

  // Takes already-resolved dependencies and forwards them unchanged, in the same order, to the
  // RemoteControlManager constructor. It is the single place where that constructor is called, so
  // a change to the constructor's parameters has to be mirrored here and in get().
  public static RemoteControlManager newInstance(IVehicleComponentManager vehicleComponentManager,
      RemoteControlPrototypeFactory prototypeFactory, IVehicleManager vehicleManager,
      RemoteRepository remoteRepository, RemoteControlDao remoteControlDao,
      IUserManager userManager, INetworkConnectionManager networkConnectionManager,
      IVehicleDeviceKeyManager vehicleDeviceKeyManager, Gson gson,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager,
      IErrorManager errorManager, Context context, FLog log) {
    return new RemoteControlManager(vehicleComponentManager, prototypeFactory, vehicleManager, remoteRepository, remoteControlDao, userManager, networkConnectionManager, vehicleDeviceKeyManager, gson, remoteConfigManager, buildConfigManager, errorManager, context, log);
  }
}
