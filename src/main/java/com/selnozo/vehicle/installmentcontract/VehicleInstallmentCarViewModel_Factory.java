/*
 * Builds a VehicleInstallmentCarViewModel in two steps: the constructor takes the vehicle manager
 * and the installment contract use case, and then the error manager is set on the new instance
 * through BaseViewModel_MembersInjector.
 */
package com.selnozo.vehicle.installmentcontract;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.domain.usecase.GetVehicleInstallmentContractUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleInstallmentCarViewModel_Factory implements Factory<VehicleInstallmentCarViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GetVehicleInstallmentContractUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleInstallmentCarViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<GetVehicleInstallmentContractUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleInstallmentCarViewModel get() {
    // Every get call constructs a new view model from the values the providers return at that
    // moment.
    VehicleInstallmentCarViewModel instance = newInstance(vehicleManagerProvider.get(), useCaseProvider.get());
    // The error manager is set only after construction, so it is not yet available inside the view
    // model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleInstallmentCarViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<GetVehicleInstallmentContractUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleInstallmentCarViewModel_Factory(vehicleManagerProvider, useCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model alone and leaves the error manager unset; get adds it afterwards.
   */
  public static VehicleInstallmentCarViewModel newInstance(IVehicleManager vehicleManager,
      GetVehicleInstallmentContractUseCase useCase) {
    return new VehicleInstallmentCarViewModel(vehicleManager, useCase);
  }
}
