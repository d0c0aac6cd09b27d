/*
 * Supplies GetReserveChargingListUseCaseImpl objects for Dagger. get() obtains a
 * ReserveChargingRepository from repositoryProvider and hands it to newInstance, which constructs
 * the use case around it.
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
public final class GetReserveChargingListUseCaseImpl_Factory implements Factory<GetReserveChargingListUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public GetReserveChargingListUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReserveChargingListUseCaseImpl get() {
    // Each call asks the provider again and returns a fresh use case instead of a stored one.
    return newInstance(repositoryProvider.get());
  }

  public static GetReserveChargingListUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new GetReserveChargingListUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetReserveChargingListUseCaseImpl newInstance(
      ReserveChargingRepository repository) {
    return new GetReserveChargingListUseCaseImpl(repository);
  }
}
