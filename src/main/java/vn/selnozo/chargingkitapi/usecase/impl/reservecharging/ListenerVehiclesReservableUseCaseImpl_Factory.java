/*
 * Creates ListenerVehiclesReservableUseCaseImpl objects for Dagger. get() takes a
 * ReserveChargingRepository from repositoryProvider and passes it to newInstance, whose only job
 * is the constructor call.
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
public final class ListenerVehiclesReservableUseCaseImpl_Factory implements Factory<ListenerVehiclesReservableUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public ListenerVehiclesReservableUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListenerVehiclesReservableUseCaseImpl get() {
    // A new use case comes back every time, built around whatever repository the provider yields.
    return newInstance(repositoryProvider.get());
  }

  public static ListenerVehiclesReservableUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new ListenerVehiclesReservableUseCaseImpl_Factory(repositoryProvider);
  }

  public static ListenerVehiclesReservableUseCaseImpl newInstance(
      ReserveChargingRepository repository) {
    return new ListenerVehiclesReservableUseCaseImpl(repository);
  }
}
