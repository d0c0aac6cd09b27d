/*
 * Builds ChargingHistoryDetailViewModel for Dagger from six providers. Each get() resolves five of
 * them in the constructor's parameter order and builds the view model through newInstance. The
 * sixth value, the error manager, is then set on the BaseViewModel field of the finished instance.
 * create() is a static shortcut to the constructor, and newInstance lets callers build the view
 * model from values they have already resolved.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetBookingDetail;
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingHistoryDetailViewModel_Factory implements Factory<ChargingHistoryDetailViewModel> {
  /**
   * Every provider here is read on each get(), so whether separate view models share a dependency
   * depends on that provider's scope, not on this factory.
   */
  private final Provider<GetBookingDetail> detailUseCaseProvider;

  private final Provider<GetChargingStationInfo> chargingInfoProvider;

  private final Provider<GetPolicyBookingCharging> policyUseCaseProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigProvider;

  /**
   * Kept apart from the other five because its value never reaches the constructor; it is applied
   * only after the instance exists.
   */
  private final Provider<IErrorManager> errorManagerProvider;

  public ChargingHistoryDetailViewModel_Factory(
      Provider<GetBookingDetail> detailUseCaseProvider,
      Provider<GetChargingStationInfo> chargingInfoProvider,
      Provider<GetPolicyBookingCharging> policyUseCaseProvider,
      Provider<IVehicleManager> vehicleManagerProvider,
      Provider<BuildConfigManager> buildConfigProvider,
      Provider<IErrorManager> errorManagerProvider) {
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.chargingInfoProvider = chargingInfoProvider;
    this.policyUseCaseProvider = policyUseCaseProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ChargingHistoryDetailViewModel get() {
    // The five values are resolved left to right and go straight into the constructor; no field on
    // the instance is set yet.
    ChargingHistoryDetailViewModel instance = newInstance(detailUseCaseProvider.get(), chargingInfoProvider.get(), policyUseCaseProvider.get(), vehicleManagerProvider.get(), buildConfigProvider.get());
    // This must follow construction, because the error manager is a BaseViewModel field and the
    // instance has none until this line.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ChargingHistoryDetailViewModel_Factory create(Provider<GetBookingDetail> detailUseCaseProvider, Provider<GetChargingStationInfo> chargingInfoProvider, Provider<GetPolicyBookingCharging> policyUseCaseProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ChargingHistoryDetailViewModel_Factory(detailUseCaseProvider, chargingInfoProvider, policyUseCaseProvider, vehicleManagerProvider, buildConfigProvider, errorManagerProvider);
  }

  /**
   * Performs no field injection, so a view model built directly through this method lacks its
   * error manager until the caller sets it.
   */
  public static ChargingHistoryDetailViewModel newInstance(GetBookingDetail detailUseCase,
      GetChargingStationInfo chargingInfo, GetPolicyBookingCharging policyUseCase,
      IVehicleManager vehicleManager, BuildConfigManager buildConfigManager) {
    return new ChargingHistoryDetailViewModel(detailUseCase, chargingInfo, policyUseCase, vehicleManager, buildConfigManager);
  }
}
