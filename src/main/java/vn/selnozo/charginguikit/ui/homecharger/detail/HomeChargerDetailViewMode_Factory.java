package vn.selnozo.charginguikit.ui.homecharger.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo;
import vn.selnozo.chargingkitapi.usecase.homecharger.GetChargerDetailUseCase;
import vn.selnozo.chargingkitapi.usecase.homecharger.StopChargingHcUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeChargerDetailViewMode_Factory implements Factory<HomeChargerDetailViewMode> {
  private Provider<GetChargerDetailUseCase> chargerDetailUseCaseProvider;

  private Provider<GLGetVehicleInfo> vehicleInfoProvider;

  private Provider<StopChargingHcUseCase> stopChargingUseCaseProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public HomeChargerDetailViewMode get() {
    HomeChargerDetailViewMode instance = newInstance(chargerDetailUseCaseProvider.get(), vehicleInfoProvider.get(), stopChargingUseCaseProvider.get());
    // Runs after construction, so the error manager is not yet set while the view model
    // constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // The argument order must match the constructor: detail use case, vehicle info, then
  // stop-charging use case.
  public static HomeChargerDetailViewMode newInstance(
      GetChargerDetailUseCase chargerDetailUseCase, GLGetVehicleInfo vehicleInfo,
      StopChargingHcUseCase stopChargingUseCase) {
    return new HomeChargerDetailViewMode(chargerDetailUseCase, vehicleInfo, stopChargingUseCase);
  }
}
