/*
 * Builds a MapVehicleDetailViewModel in two steps. get() resolves six providers and passes them to
 * the constructor through newInstance. It then sets the error manager from a seventh provider
 * through the base view model's member injector. create() wires a factory from those seven
 * providers, and newInstance builds the object without that injection.
 */
package com.selnozo.companion.feature.navigation.presentation.mapbs.viewmodel;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() returns a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapVehicleDetailViewModel_Factory implements Factory<MapVehicleDetailViewModel> {
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  /**
   * Remote config is used only by this factory among the four in this package.
   */
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<HEREManager> hereManagerProvider;

  /**
   * Not part of the constructor; get() reads it only after building the instance.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Stores the seven providers; no dependency is created until get() is called.
   */
  public MapVehicleDetailViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MapVehicleDetailViewModel get() {
    // Six arguments in newInstance's order, starting with the component manager. The types all
    // differ, so a wrong order fails to compile.
    MapVehicleDetailViewModel instance = newInstance(vehicleComponentManagerProvider.get(), vehicleRepositoryProvider.get(), vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get(), hereManagerProvider.get());
    // Set after construction, so the constructor cannot rely on the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MapVehicleDetailViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<HEREManager> hereManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MapVehicleDetailViewModel_Factory(vehicleComponentManagerProvider, vehicleRepositoryProvider, vehicleManagerProvider, remoteConfigManagerProvider, buildConfigManagerProvider, hereManagerProvider, errorManagerProvider);
  }

  /**
   * Construction without the error manager; only get() adds it afterward.
   */
  public static MapVehicleDetailViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager, VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager, IRemoteConfigManager remoteConfigManager,
      BuildConfigManager buildConfigManager, HEREManager hereManager) {
    return new MapVehicleDetailViewModel(vehicleComponentManager, vehicleRepository, vehicleManager, remoteConfigManager, buildConfigManager, hereManager);
  }
}
