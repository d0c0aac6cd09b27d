package com.selnozo.companion.feature.account.domain.usecase;

import com.selnozo.companion.vehiclekit.data.repository.IVehicleBillingListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckUnpaidBillUseCase_Factory implements Factory<CheckUnpaidBillUseCase> {
  private Provider<IVehicleBillingListRepository> repositoryProvider;

  @Override
  public CheckUnpaidBillUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckUnpaidBillUseCase newInstance(IVehicleBillingListRepository repository) {
    return new CheckUnpaidBillUseCase(repository);
  }
}
