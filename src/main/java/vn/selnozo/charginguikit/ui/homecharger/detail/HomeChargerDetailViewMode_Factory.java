/*
 * Creates HomeChargerDetailViewMode objects for Dagger. get draws the charger detail use case, the
 * vehicle info source and the stop charging use case from their providers. It hands all three to
 * the constructor through newInstance, then sets the error manager on the result through the base
 * class's member injector. The factory holds only providers, so each get call builds a new view
 * model from whatever the providers return.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
  // Providers are stored rather than values, so each provider's get runs once per view model
  // built.
  private final Provider<GetChargerDetailUseCase> chargerDetailUseCaseProvider;

  private final Provider<GLGetVehicleInfo> vehicleInfoProvider;

  private final Provider<StopChargingHcUseCase> stopChargingUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public HomeChargerDetailViewMode_Factory(Provider<GetChargerDetailUseCase> chargerDetailUseCaseProvider, Provider<GLGetVehicleInfo> vehicleInfoProvider, Provider<StopChargingHcUseCase> stopChargingUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.chargerDetailUseCaseProvider = chargerDetailUseCaseProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.stopChargingUseCaseProvider = stopChargingUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public HomeChargerDetailViewMode get() {
    // Argument order must match the constructor: detail use case, vehicle info, then stop charging
    // use case.
    HomeChargerDetailViewMode instance = newInstance(chargerDetailUseCaseProvider.get(), vehicleInfoProvider.get(), stopChargingUseCaseProvider.get());
    // The error manager is set after construction because it is a base class member, not a
    // constructor parameter.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static HomeChargerDetailViewMode_Factory create(Provider<GetChargerDetailUseCase> chargerDetailUseCaseProvider, Provider<GLGetVehicleInfo> vehicleInfoProvider, Provider<StopChargingHcUseCase> stopChargingUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new HomeChargerDetailViewMode_Factory(chargerDetailUseCaseProvider, vehicleInfoProvider, stopChargingUseCaseProvider, errorManagerProvider);
  }

  public static HomeChargerDetailViewMode newInstance(
      GetChargerDetailUseCase chargerDetailUseCase, GLGetVehicleInfo vehicleInfo,
      StopChargingHcUseCase stopChargingUseCase) {
    return new HomeChargerDetailViewMode(chargerDetailUseCase, vehicleInfo, stopChargingUseCase);
  }
}
