/*
 * Builds GetVehicleInstallmentContractUseCase from a CoroutineDispatcher and a VehicleRepository.
 * get requests both from their providers and constructs a new use case on every call.
 */
package com.selnozo.companion.vehiclekit.domain.usecase;

import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetVehicleInstallmentContractUseCase_Factory implements Factory<GetVehicleInstallmentContractUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  public GetVehicleInstallmentContractUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VehicleRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVehicleInstallmentContractUseCase get() {
    // The dispatcher comes first, then the repository, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetVehicleInstallmentContractUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<VehicleRepository> repositoryProvider) {
    return new GetVehicleInstallmentContractUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetVehicleInstallmentContractUseCase newInstance(CoroutineDispatcher dispatcher,
      VehicleRepository repository) {
    return new GetVehicleInstallmentContractUseCase(dispatcher, repository);
  }
}
