/*
 * Builds the nearby-stations view model. get asks each of the five providers for a value, passes
 * four of them to the constructor through newInstance, then sets the inherited error manager on
 * the new object. create wraps the providers in a new factory, and newInstance builds a view model
 * from plain values with no providers involved.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.globalkit.usecases.charging.GetGLChargingStationsFromHereSdkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByMap;
import vn.selnozo.chargingkitapi.usecase.ObserveVehicleLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingStationsNearbyViewModel_Factory implements Factory<ChargingStationsNearbyViewModel> {
  private final Provider<ObserveVehicleLocation> observeVehicleLocationProvider;

  private final Provider<GetChargingStationsByMap> getChargingStationsByMapProvider;

  private final Provider<GetGLChargingStationsFromHereSdkUseCase> getGLChargingStationsFromHereSdkUseCaseProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  /**
   * Only stores the providers; nothing is requested from them until get runs, so creating the
   * factory creates no dependency.
   */
  public ChargingStationsNearbyViewModel_Factory(Provider<ObserveVehicleLocation> observeVehicleLocationProvider, Provider<GetChargingStationsByMap> getChargingStationsByMapProvider, Provider<GetGLChargingStationsFromHereSdkUseCase> getGLChargingStationsFromHereSdkUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.observeVehicleLocationProvider = observeVehicleLocationProvider;
    this.getChargingStationsByMapProvider = getChargingStationsByMapProvider;
    this.getGLChargingStationsFromHereSdkUseCaseProvider = getGLChargingStationsFromHereSdkUseCaseProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingStationsNearbyViewModel get() {
    // A new view model is built on every call; whether its dependencies are shared between calls
    // depends on how each provider is scoped, not on this factory.
    ChargingStationsNearbyViewModel instance = newInstance(observeVehicleLocationProvider.get(), getChargingStationsByMapProvider.get(), getGLChargingStationsFromHereSdkUseCaseProvider.get(), buildConfigManagerProvider.get());
    // Runs after construction, so the error manager is not yet set while the view-model
    // constructor executes, and code there must not rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a separate factory holding the given providers.
   */
  public static ChargingStationsNearbyViewModel_Factory create(Provider<ObserveVehicleLocation> observeVehicleLocationProvider, Provider<GetChargingStationsByMap> getChargingStationsByMapProvider, Provider<GetGLChargingStationsFromHereSdkUseCase> getGLChargingStationsFromHereSdkUseCaseProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingStationsNearbyViewModel_Factory(observeVehicleLocationProvider, getChargingStationsByMapProvider, getGLChargingStationsFromHereSdkUseCaseProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Constructor-only path: the result has no error manager unless the caller injects it, as get
   * does.
   */
  public static ChargingStationsNearbyViewModel newInstance(
      ObserveVehicleLocation observeVehicleLocation, GetChargingStationsByMap getChargingStationsByMap,
      GetGLChargingStationsFromHereSdkUseCase getGLChargingStationsFromHereSdkUseCase, BuildConfigManager buildConfigManager) {
    return new ChargingStationsNearbyViewModel(observeVehicleLocation, getChargingStationsByMap, getGLChargingStationsFromHereSdkUseCase, buildConfigManager);
  }
}
