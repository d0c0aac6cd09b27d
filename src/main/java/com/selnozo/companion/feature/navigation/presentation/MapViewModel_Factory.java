/*
 * Builds a MapViewModel on demand from eight providers. Seven of the resolved values go straight
 * to the constructor, and the error manager is written afterwards through
 * BaseViewModel_MembersInjector. The component calls create once to wire in its providers, then
 * calls get whenever it needs a MapViewModel. Each get asks every provider for a value again, so
 * whether dependencies are shared between view models depends on how those providers are scoped.
 * newInstance is the only place that calls the constructor, so get and any direct caller build the
 * view model the same way.
 */
package com.selnozo.companion.feature.navigation.presentation;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.base.storage.AppSharedPreference;
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory;
import com.selnozo.companion.feature.navigation.uiprototype.MapPrototype;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no cached view model, only final provider references, so every get call returns a new
 * MapViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * The provider fields are listed in the same order as MapViewModel's constructor parameters, and
   * get reads them in that order.
   */
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  /**
   * Typed to MapPrototype, so only a prototype factory bound for that type can satisfy this
   * dependency.
   */
  private final Provider<IVehiclePrototypeFactory<MapPrototype>> vehiclePrototypeFactoryProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Only this provider is used after construction, which is why create takes eight providers while
   * newInstance takes seven values.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public MapViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehiclePrototypeFactory<MapPrototype>> vehiclePrototypeFactoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.vehiclePrototypeFactoryProvider = vehiclePrototypeFactoryProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MapViewModel get() {
    // If any provider throws, the exception ends the build before a MapViewModel exists, and no
    // error manager is requested.
    MapViewModel instance = newInstance(vehicleRepositoryProvider.get(), vehicleManagerProvider.get(), vehicleComponentManagerProvider.get(), vehiclePrototypeFactoryProvider.get(), appSharedPreferenceProvider.get(), remoteConfigManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after the constructor has returned. The MapViewModel
    // constructor therefore cannot use it; it is available once get returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * The entry the component uses to wire this factory. It forwards the eight providers unchanged,
   * so the argument order must match the constructor.
   */
  public static MapViewModel_Factory create(Provider<VehicleRepository> vehicleRepositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IVehiclePrototypeFactory<MapPrototype>> vehiclePrototypeFactoryProvider, Provider<AppSharedPreference> appSharedPreferenceProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new MapViewModel_Factory(vehicleRepositoryProvider, vehicleManagerProvider, vehicleComponentManagerProvider, vehiclePrototypeFactoryProvider, appSharedPreferenceProvider, remoteConfigManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Takes resolved dependencies instead of providers, so a MapViewModel can be built without a
   * factory instance. The error manager is not set here, so a direct caller has to set it if the
   * view model needs it.
   */
  public static MapViewModel newInstance(VehicleRepository vehicleRepository,
      IVehicleManager vehicleManager, IVehicleComponentManager vehicleComponentManager,
      IVehiclePrototypeFactory<MapPrototype> vehiclePrototypeFactory, AppSharedPreference appSharedPreference,
      IRemoteConfigManager remoteConfigManager, BuildConfigManager buildConfigManager) {
    return new MapViewModel(vehicleRepository, vehicleManager, vehicleComponentManager, vehiclePrototypeFactory, appSharedPreference, remoteConfigManager, buildConfigManager);
  }
}
