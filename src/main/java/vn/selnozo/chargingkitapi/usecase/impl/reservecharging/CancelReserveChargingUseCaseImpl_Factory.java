/*
 * Builds CancelReserveChargingUseCaseImpl objects for Dagger. get() takes a
 * ReserveChargingRepository from repositoryProvider and passes it to newInstance, which calls the
 * use case's constructor.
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
public final class CancelReserveChargingUseCaseImpl_Factory implements Factory<CancelReserveChargingUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public CancelReserveChargingUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelReserveChargingUseCaseImpl get() {
    // Each call constructs a new use case; whether it shares a repository depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CancelReserveChargingUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new CancelReserveChargingUseCaseImpl_Factory(repositoryProvider);
  }

  public static CancelReserveChargingUseCaseImpl newInstance(ReserveChargingRepository repository) {
    return new CancelReserveChargingUseCaseImpl(repository);
  }
}
