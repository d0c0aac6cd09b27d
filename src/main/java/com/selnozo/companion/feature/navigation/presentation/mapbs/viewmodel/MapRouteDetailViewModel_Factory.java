/*
 * Builds a MapRouteDetailViewModel for the dependency graph in two steps. get() pulls one value
 * from each of nine providers and passes them to the constructor through newInstance. It then
 * pulls the error manager from a tenth provider and sets it on the finished object through the
 * base view model's member injector. create() wires a factory from all ten providers. newInstance
 * can build the object from ready dependencies, but it skips the error-manager step.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.logger.firebase.FLog;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.data.EVStationClient;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.repository.CarParametersRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified, so each get()
 * call runs the constructor and returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapRouteDetailViewModel_Factory implements Factory<MapRouteDetailViewModel> {
  /**
   * Each provider field is final and set once by the constructor; field order here does not set
   * argument order, which newInstance's parameter list fixes.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CarParametersRepository> carParametersRepositoryProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<EVStationClient> evStationClientProvider;

  private final Provider<FLog> fLogProvider;

  /**
   * Kept apart from the other nine because the constructor does not take the error manager; get()
   * applies it only after the object exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so making the factory
   * does not touch any of the services.
   */
  public MapRouteDetailViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<Gson> gsonProvider, Provider<CarParametersRepository> carParametersRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<EVStationClient> evStationClientProvider, Provider<FLog> fLogProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.gsonProvider = gsonProvider;
    this.carParametersRepositoryProvider = carParametersRepositoryProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.evStationClientProvider = evStationClientProvider;
    this.fLogProvider = fLogProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MapRouteDetailViewModel get() {
    // Arguments follow newInstance's parameter order exactly, with errorManagerProvider left out.
    // All nine types differ, so a reordering here fails to compile instead of passing the wrong
    // object.
    MapRouteDetailViewModel instance = newInstance(vehicleRepositoryProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), gsonProvider.get(), carParametersRepositoryProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get(), evStationClientProvider.get(), fLogProvider.get());
    // This runs after the constructor returns, so the constructor and anything it calls cannot see
    // the error manager set by this line.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call with the same ten providers in the same order as the
   * constructor; nothing is cached.
   */
  public static MapRouteDetailViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<Gson> gsonProvider, Provider<CarParametersRepository> carParametersRepositoryProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<EVStationClient> evStationClientProvider, Provider<FLog> fLogProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MapRouteDetailViewModel_Factory(vehicleRepositoryProvider, vehicleManagerProvider, vehicleComponentManagerProvider, gsonProvider, carParametersRepositoryProvider, buildConfigManagerProvider, hereManagerProvider, evStationClientProvider, fLogProvider, errorManagerProvider);
  }

  /**
   * The object returned from here has no error manager from this path; only get() adds it through
   * the base injector.
   */
  public static MapRouteDetailViewModel newInstance(VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager, Gson gson,
      CarParametersRepository carParametersRepository, BuildConfigManager buildConfigManager,
      HEREManager hereManager, EVStationClient evStationClient, FLog fLog) {
    return new MapRouteDetailViewModel(vehicleRepository, vehicleManager, vehicleComponentManager, gson, carParametersRepository, buildConfigManager, hereManager, evStationClient, fLog);
  }
}
