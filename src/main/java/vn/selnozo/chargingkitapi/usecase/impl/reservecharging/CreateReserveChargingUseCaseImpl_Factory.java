/*
 * Creates CreateReserveChargingUseCaseImpl objects for Dagger. get() pulls a
 * ReserveChargingRepository from repositoryProvider and passes it to newInstance, which only runs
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
public final class CreateReserveChargingUseCaseImpl_Factory implements Factory<CreateReserveChargingUseCaseImpl> {
  private final Provider<ReserveChargingRepository> repositoryProvider;

  public CreateReserveChargingUseCaseImpl_Factory(Provider<ReserveChargingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReserveChargingUseCaseImpl get() {
    // A new use case is built per call; any sharing of the repository is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CreateReserveChargingUseCaseImpl_Factory create(Provider<ReserveChargingRepository> repositoryProvider) {
    return new CreateReserveChargingUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateReserveChargingUseCaseImpl newInstance(ReserveChargingRepository repository) {
    return new CreateReserveChargingUseCaseImpl(repository);
  }
}
