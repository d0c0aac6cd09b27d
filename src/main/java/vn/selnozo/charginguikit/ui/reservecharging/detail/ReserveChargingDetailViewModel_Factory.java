/*
 * Builds ReserveChargingDetailViewModel instances. get takes five dependencies from their
 * providers: the reservation-detail use case, remote config manager, vehicle manager, station-info
 * use case and cancel-reservation use case. It constructs the model through newInstance and then
 * sets the error manager on it.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.reservecharging.CancelReserveChargingUseCase;
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingDetailUserCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingDetailViewModel_Factory implements Factory<ReserveChargingDetailViewModel> {
  private final Provider<GetReserveChargingDetailUserCase> reserveDetailUseCaseProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GetChargingStationInfo> chargingStationInfoProvider;

  private final Provider<CancelReserveChargingUseCase> cancelReserveUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReserveChargingDetailViewModel_Factory(Provider<GetReserveChargingDetailUserCase> reserveDetailUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<GetChargingStationInfo> chargingStationInfoProvider, Provider<CancelReserveChargingUseCase> cancelReserveUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.reserveDetailUseCaseProvider = reserveDetailUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.chargingStationInfoProvider = chargingStationInfoProvider;
    this.cancelReserveUseCaseProvider = cancelReserveUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReserveChargingDetailViewModel get() {
    // Every provider is asked once per get call, so each call returns a new ViewModel, while how
    // each dependency is shared is left to its provider.
    ReserveChargingDetailViewModel instance = newInstance(reserveDetailUseCaseProvider.get(), remoteConfigManagerProvider.get(), vehicleManagerProvider.get(), chargingStationInfoProvider.get(), cancelReserveUseCaseProvider.get());
    // The error manager is set only after the constructor returns, so it is not available while
    // the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReserveChargingDetailViewModel_Factory create(Provider<GetReserveChargingDetailUserCase> reserveDetailUseCaseProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<GetChargingStationInfo> chargingStationInfoProvider, Provider<CancelReserveChargingUseCase> cancelReserveUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReserveChargingDetailViewModel_Factory(reserveDetailUseCaseProvider, remoteConfigManagerProvider, vehicleManagerProvider, chargingStationInfoProvider, cancelReserveUseCaseProvider, errorManagerProvider);
  }

  public static ReserveChargingDetailViewModel newInstance(
      GetReserveChargingDetailUserCase reserveDetailUseCase,
      IRemoteConfigManager remoteConfigManager, IVehicleManager vehicleManager,
      GetChargingStationInfo chargingStationInfo,
      CancelReserveChargingUseCase cancelReserveUseCase) {
    return new ReserveChargingDetailViewModel(reserveDetailUseCase, remoteConfigManager, vehicleManager, chargingStationInfo, cancelReserveUseCase);
  }
}
