/*
 * Builds a WarrantyPeriodViewModel in two steps: the constructor takes the vehicle manager and the
 * warranty info use case, and then the error manager is set on the new instance through
 * BaseViewModel_MembersInjector.
 */
package com.selnozo.vehicle.warrantyperiod;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;
import com.selnozo.companion.vehiclekit.domain.usecase.GetWarrantyInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPeriodViewModel_Factory implements Factory<WarrantyPeriodViewModel> {
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<GetWarrantyInfoUseCase> useCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public WarrantyPeriodViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<GetWarrantyInfoUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WarrantyPeriodViewModel get() {
    // Every get call constructs a new view model from the values the providers return at that
    // moment.
    WarrantyPeriodViewModel instance = newInstance(vehicleManagerProvider.get(), useCaseProvider.get());
    // Setting the error manager after construction means it is not yet available inside the view
    // model's constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WarrantyPeriodViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<GetWarrantyInfoUseCase> useCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new WarrantyPeriodViewModel_Factory(vehicleManagerProvider, useCaseProvider, errorManagerProvider);
  }

  /**
   * Constructs the view model alone and leaves the error manager unset; get adds it afterwards.
   */
  public static WarrantyPeriodViewModel newInstance(IVehicleManager vehicleManager,
      GetWarrantyInfoUseCase useCase) {
    return new WarrantyPeriodViewModel(vehicleManager, useCase);
  }
}
