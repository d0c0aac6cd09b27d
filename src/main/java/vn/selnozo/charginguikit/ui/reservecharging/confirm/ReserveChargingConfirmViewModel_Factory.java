/*
 * Builds ReserveChargingConfirmViewModel instances. get takes a vehicle manager, a
 * create-reservation use case and a station-info use case from their providers, constructs the
 * model through newInstance, and then sets the error manager on it.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo;
import vn.selnozo.chargingkitapi.usecase.reservecharging.CreateReserveChargingUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReserveChargingConfirmViewModel_Factory implements Factory<ReserveChargingConfirmViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<CreateReserveChargingUseCase> createReserveUseCaseProvider;

  private final Provider<GetChargingStationInfo> chargingStationInfoProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ReserveChargingConfirmViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<CreateReserveChargingUseCase> createReserveUseCaseProvider, Provider<GetChargingStationInfo> chargingStationInfoProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.createReserveUseCaseProvider = createReserveUseCaseProvider;
    this.chargingStationInfoProvider = chargingStationInfoProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ReserveChargingConfirmViewModel get() {
    ReserveChargingConfirmViewModel instance = newInstance(vehicleManagerProvider.get(), createReserveUseCaseProvider.get(), chargingStationInfoProvider.get());
    // The error manager is set only after the constructor returns, so it is not available while
    // the constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ReserveChargingConfirmViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<CreateReserveChargingUseCase> createReserveUseCaseProvider, Provider<GetChargingStationInfo> chargingStationInfoProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ReserveChargingConfirmViewModel_Factory(vehicleManagerProvider, createReserveUseCaseProvider, chargingStationInfoProvider, errorManagerProvider);
  }

  public static ReserveChargingConfirmViewModel newInstance(IVehicleManager vehicleManager,
      CreateReserveChargingUseCase createReserveUseCase,
      GetChargingStationInfo chargingStationInfo) {
    return new ReserveChargingConfirmViewModel(vehicleManager, createReserveUseCase, chargingStationInfo);
  }
}
