/*
 * Builds GetReserveChargingDetailUseCaseImpl objects for Dagger. get() resolves a
 * ReserveChargingRepository through repositoryProvider, then newInstance passes that repository to
 * the constructor.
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
public final class GetReserveChargingDetailUseCaseImpl_Factory implements Factory<GetReserveChargingDetailUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public GetReserveChargingDetailUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReserveChargingDetailUseCaseImpl get() {
    // The repository is requested on every call, and each call yields a new use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetReserveChargingDetailUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new GetReserveChargingDetailUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetReserveChargingDetailUseCaseImpl newInstance(
      ReserveChargingRepository repository) {
    return new GetReserveChargingDetailUseCaseImpl(repository);
  }
}
