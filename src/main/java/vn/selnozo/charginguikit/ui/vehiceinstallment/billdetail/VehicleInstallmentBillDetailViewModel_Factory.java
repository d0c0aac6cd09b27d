/*
 * Produces VehicleInstallmentBillDetailViewModel instances. get obtains a
 * GetVehicleInstallmentBillDetailUseCase from its provider for the constructor, then sets the
 * inherited error manager through BaseViewModel_MembersInjector. Construction always comes before
 * the field is set, and each call yields a separate view model.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.usecase.vehicleinstallment.GetVehicleInstallmentBillDetailUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VehicleInstallmentBillDetailViewModel_Factory implements Factory<VehicleInstallmentBillDetailViewModel> {
  private final Provider<GetVehicleInstallmentBillDetailUseCase> vehicleInstallmentBillDetailUseCaseProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleInstallmentBillDetailViewModel_Factory(Provider<GetVehicleInstallmentBillDetailUseCase> vehicleInstallmentBillDetailUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    this.vehicleInstallmentBillDetailUseCaseProvider = vehicleInstallmentBillDetailUseCaseProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleInstallmentBillDetailViewModel get() {
    // Both providers are queried on every call; this factory keeps no instance between calls.
    VehicleInstallmentBillDetailViewModel instance = newInstance(vehicleInstallmentBillDetailUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleInstallmentBillDetailViewModel_Factory create(Provider<GetVehicleInstallmentBillDetailUseCase> vehicleInstallmentBillDetailUseCaseProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleInstallmentBillDetailViewModel_Factory(vehicleInstallmentBillDetailUseCaseProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor, so the error manager stays unset unless the caller injects it as
   * get does.
   */
  public static VehicleInstallmentBillDetailViewModel newInstance(
      GetVehicleInstallmentBillDetailUseCase vehicleInstallmentBillDetailUseCase) {
    return new VehicleInstallmentBillDetailViewModel(vehicleInstallmentBillDetailUseCase);
  }
}
