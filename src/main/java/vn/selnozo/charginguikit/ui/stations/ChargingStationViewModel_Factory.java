package vn.selnozo.charginguikit.ui.stations;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargingStationViewModel_Factory implements Factory<ChargingStationViewModel> {
  private Provider<GetChargingStationsByLocation> locationProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ChargingStationViewModel get() {
    ChargingStationViewModel instance = newInstance(locationProvider.get());
    // This runs after construction, so the error manager is still unset inside the
    // ChargingStationViewModel constructor and must not be used there.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingStationViewModel newInstance(GetChargingStationsByLocation location) {
    return new ChargingStationViewModel(location);
  }
}
