/*
 * Supplies ClearVehiclesReservableUseCaseImpl objects for Dagger. get() asks repositoryProvider
 * for a ReserveChargingRepository and passes it to the static newInstance, which can also be
 * called directly.
 */
package vn.selnozo.chargingkitapi.usecase.impl.reservecharging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearVehiclesReservableUseCaseImpl_Factory implements Factory<ClearVehiclesReservableUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public ClearVehiclesReservableUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearVehiclesReservableUseCaseImpl get() {
    // No instance is cached here, so every get() returns a different use case object.
    return newInstance(repositoryProvider.get());
  }

  public static ClearVehiclesReservableUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new ClearVehiclesReservableUseCaseImpl_Factory(repositoryProvider);
  }

  public static ClearVehiclesReservableUseCaseImpl newInstance(
      ReserveChargingRepository repository) {
    return new ClearVehiclesReservableUseCaseImpl(repository);
  }
}
