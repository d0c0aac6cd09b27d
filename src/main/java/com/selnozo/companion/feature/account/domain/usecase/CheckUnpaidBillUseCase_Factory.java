/*
 * Supplies CheckUnpaidBillUseCase objects to Dagger from one provider of
 * IVehicleBillingListRepository. create wraps that provider, and get asks it for a repository on
 * every call. get then passes the repository through newInstance to the use case constructor, so
 * each get yields a new use case.
 */
package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUnpaidBillUseCase_Factory implements Factory<CheckUnpaidBillUseCase> {
  private final Provider<IVehicleBillingListRepository> repositoryProvider;

  public CheckUnpaidBillUseCase_Factory(Provider<IVehicleBillingListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUnpaidBillUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckUnpaidBillUseCase_Factory create(Provider<IVehicleBillingListRepository> repositoryProvider) {
    return new CheckUnpaidBillUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository.
   */
  public static CheckUnpaidBillUseCase newInstance(IVehicleBillingListRepository repository) {
    return new CheckUnpaidBillUseCase(repository);
  }
}
