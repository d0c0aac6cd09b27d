/*
 * Builds ChargingBillDetailsViewModel instances for dependency injection. Six providers are stored
 * at construction. Each get call reads all six, hands five of the values to the view model
 * constructor through newInstance, and then sets the error manager on the result through
 * BaseViewModel_MembersInjector. Since newInstance always calls new, each get yields a new view
 * model whose error manager is unset while its constructor runs.
 */
package vn.selnozo.charginguikit.ui.charging.bill;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingBillDetailsViewModel_Factory implements Factory<ChargingBillDetailsViewModel> {
  /**
   * Read on every get call; whether view models share one detail use case depends on how that
   * binding is scoped.
   */
  private final Provider<GetChargingBillDetail> detailProvider;

  private final Provider<GetChargingStationInfo> stationInfoProvider;

  private final Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  /**
   * Used only after construction, to fill the base view model's error manager field.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingBillDetailsViewModel_Factory(Provider<GetChargingBillDetail> detailProvider, Provider<GetChargingStationInfo> stationInfoProvider, Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.detailProvider = detailProvider;
    this.stationInfoProvider = stationInfoProvider;
    this.verifyPaymentProvider = verifyPaymentProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingBillDetailsViewModel get() {
    // The view model is built before the error manager is supplied, so constructor code must not
    // rely on it.
    ChargingBillDetailsViewModel instance = newInstance(detailProvider.get(), stationInfoProvider.get(), verifyPaymentProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that just forwards the providers to the constructor.
   */
  public static ChargingBillDetailsViewModel_Factory create(Provider<GetChargingBillDetail> detailProvider, Provider<GetChargingStationInfo> stationInfoProvider, Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingBillDetailsViewModel_Factory(detailProvider, stationInfoProvider, verifyPaymentProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  /**
   * Direct construction without providers. It leaves the error manager unset, so a caller outside
   * get must inject it separately.
   */
  public static ChargingBillDetailsViewModel newInstance(GetChargingBillDetail detail,
      GetChargingStationInfo stationInfo, VerifyPaymentAfterSuccessUseCase verifyPaymentUseCase,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new ChargingBillDetailsViewModel(detail, stationInfo, verifyPaymentUseCase, vehicleManager, buildConfigManager);
  }
}
