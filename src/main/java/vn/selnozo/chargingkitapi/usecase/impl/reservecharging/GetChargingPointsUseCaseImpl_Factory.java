/*
 * Produces GetChargingPointsUseCaseImpl objects for Dagger. get() fetches a
 * ReserveChargingRepository from repositoryProvider and passes it to newInstance, which wraps it
 * in a new use case.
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
public final class GetChargingPointsUseCaseImpl_Factory implements Factory<GetChargingPointsUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public GetChargingPointsUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetChargingPointsUseCaseImpl get() {
    // Nothing is cached, so two get() calls return two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetChargingPointsUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new GetChargingPointsUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetChargingPointsUseCaseImpl newInstance(ReserveChargingRepository repository) {
    return new GetChargingPointsUseCaseImpl(repository);
  }
}
