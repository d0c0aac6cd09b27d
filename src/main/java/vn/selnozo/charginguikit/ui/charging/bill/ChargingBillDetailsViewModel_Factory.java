package vn.selnozo.charginguikit.ui.charging.bill;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase;

/**
 * Builds a ChargingBillDetailsViewModel from six providers. Five are passed to the constructor,
 * and the error manager is set afterwards.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingBillDetailsViewModel_Factory implements Factory<ChargingBillDetailsViewModel> {
  private Provider<GetChargingBillDetail> detailProvider;

  private Provider<GetChargingStationInfo> stationInfoProvider;

  private Provider<VerifyPaymentAfterSuccessUseCase> verifyPaymentProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ChargingBillDetailsViewModel get() {
    // Every call asks each provider again, so provider scoping decides whether dependencies are
    // shared.
    ChargingBillDetailsViewModel instance = newInstance(detailProvider.get(), stationInfoProvider.get(), verifyPaymentProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is set only after construction, so constructor code cannot rely on it.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  /**
   * Builds the view model from ready dependencies without providers. The argument order must match
   * the constructor.
   */
  public static ChargingBillDetailsViewModel newInstance(GetChargingBillDetail detail,
      GetChargingStationInfo stationInfo, VerifyPaymentAfterSuccessUseCase verifyPaymentUseCase,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new ChargingBillDetailsViewModel(detail, stationInfo, verifyPaymentUseCase, vehicleManager, buildConfigManager);
  }
}
