/*
 * Builds GetVehicleInstallmentBillDetailUseCaseImpl objects for Dagger. Unlike the
 * reserve-charging factories, it supplies a BatteryLeasingRepository: get() reads one from
 * repositoryProvider and newInstance passes it to the constructor.
 */
package vn.selnozo.chargingkitapi.usecase.impl.vehicleinstallment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetVehicleInstallmentBillDetailUseCaseImpl_Factory implements Factory<GetVehicleInstallmentBillDetailUseCaseImpl> {
  private final Provider<BatteryLeasingRepository> repositoryProvider;

  public GetVehicleInstallmentBillDetailUseCaseImpl_Factory(Provider<BatteryLeasingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVehicleInstallmentBillDetailUseCaseImpl get() {
    // Nothing is stored between calls, so each get() constructs a separate use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetVehicleInstallmentBillDetailUseCaseImpl_Factory create(Provider<BatteryLeasingRepository> repositoryProvider) {
    return new GetVehicleInstallmentBillDetailUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetVehicleInstallmentBillDetailUseCaseImpl newInstance(
      BatteryLeasingRepository repository) {
    return new GetVehicleInstallmentBillDetailUseCaseImpl(repository);
  }
}
