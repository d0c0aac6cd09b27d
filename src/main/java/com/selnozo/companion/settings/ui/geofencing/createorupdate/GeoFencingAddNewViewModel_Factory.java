/*
 * Builds GeoFencingAddNewViewModel in two steps: get resolves six providers into constructor
 * arguments, then sets the error manager on the new instance through
 * BaseViewModel_MembersInjector. Every provider is held once and queried on each get call, so each
 * new ViewModel receives whatever its bindings hand out at that moment. The static create wraps
 * the seven providers in a factory, and newInstance performs bare construction so other wiring can
 * build the object without one.
 */
package com.selnozo.companion.settings.ui.geofencing.createorupdate;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.map.manager.HEREManager;
import com.selnozo.companion.map.manager.IFavoritePlaceManager;
import com.selnozo.companion.map.manager.IRecentLocationSearchManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager;
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeoFencingAddNewViewModel_Factory implements Factory<GeoFencingAddNewViewModel> {
  // The first six providers feed the constructor in declaration order; the seventh,
  // errorManagerProvider, is used only for injection after construction.
  private final Provider<IVehicleComponentManager> vehicleComponentManagerProvider;

  private final Provider<IRecentLocationSearchManager> recentLocationSearchManagerProvider;

  private final Provider<IFavoritePlaceManager> favoritePlaceManagerProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<HEREManager> hereManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  // Not a constructor argument; it is read only in get, after the instance exists.
  private final Provider<IErrorManager> errorManagerProvider;

  // Only stores the providers without calling them, so no dependency is created until get runs.
  public GeoFencingAddNewViewModel_Factory(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRecentLocationSearchManager> recentLocationSearchManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleComponentManagerProvider = vehicleComponentManagerProvider;
    this.recentLocationSearchManagerProvider = recentLocationSearchManagerProvider;
    this.favoritePlaceManagerProvider = favoritePlaceManagerProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.hereManagerProvider = hereManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GeoFencingAddNewViewModel get() {
    // Argument order must match both newInstance and the GeoFencingAddNewViewModel constructor,
    // since all three are positional; swapping two providers of different types would fail to
    // compile, but the order here is the only link between each provider and its parameter.
    GeoFencingAddNewViewModel instance = newInstance(vehicleComponentManagerProvider.get(), recentLocationSearchManagerProvider.get(), favoritePlaceManagerProvider.get(), vehicleRepositoryProvider.get(), hereManagerProvider.get(), buildConfigManagerProvider.get());
    // Runs after the constructor returns, so code inside the constructor still sees the error
    // manager unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Only forwards to the constructor; its parameter order must stay identical to the
  // constructor's.
  public static GeoFencingAddNewViewModel_Factory create(Provider<IVehicleComponentManager> vehicleComponentManagerProvider, Provider<IRecentLocationSearchManager> recentLocationSearchManagerProvider, Provider<IFavoritePlaceManager> favoritePlaceManagerProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<HEREManager> hereManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new GeoFencingAddNewViewModel_Factory(vehicleComponentManagerProvider, recentLocationSearchManagerProvider, favoritePlaceManagerProvider, vehicleRepositoryProvider, hereManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  // Builds the ViewModel without setting the error manager; only get adds that step.
  public static GeoFencingAddNewViewModel newInstance(
      IVehicleComponentManager vehicleComponentManager,
      IRecentLocationSearchManager recentLocationSearchManager,
      IFavoritePlaceManager favoritePlaceManager, VehicleRepository vehicleRepository,
      HEREManager hereManager, BuildConfigManager buildConfigManager) {
    return new GeoFencingAddNewViewModel(vehicleComponentManager, recentLocationSearchManager, favoritePlaceManager, vehicleRepository, hereManager, buildConfigManager);
  }
}
