/*
 * Builds a ChargingStationViewModel in two steps: the constructor takes the
 * GetChargingStationsByLocation use case, then the error manager declared on BaseViewModel is set
 * through BaseViewModel_MembersInjector. Each get call asks both providers again and creates a new
 * view model.
 */
package vn.selnozo.charginguikit.ui.stations;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingStationViewModel_Factory implements Factory<ChargingStationViewModel> {
  private final Provider<GetChargingStationsByLocation> locationProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingStationViewModel_Factory(Provider<GetChargingStationsByLocation> locationProvider, Provider<IErrorManager> errorManagerProvider) {
    this.locationProvider = locationProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingStationViewModel get() {
    ChargingStationViewModel instance = newInstance(locationProvider.get());
    // The constructor takes only the use case, so the error manager reaches the instance through
    // this call alone; it must follow newInstance, which creates the object being written to.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingStationViewModel_Factory create(Provider<GetChargingStationsByLocation> locationProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingStationViewModel_Factory(locationProvider, errorManagerProvider);
  }

  // Builds the view model from a ready use case without providers; unlike get, it skips the error
  // manager step.
  public static ChargingStationViewModel newInstance(GetChargingStationsByLocation location) {
    return new ChargingStationViewModel(location);
  }
}
