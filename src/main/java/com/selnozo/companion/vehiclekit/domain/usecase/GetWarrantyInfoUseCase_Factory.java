/*
 * Builds GetWarrantyInfoUseCase from a CoroutineDispatcher and a VehicleRepository. get pulls both
 * from their providers and constructs a new use case on every call.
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
public final class GetWarrantyInfoUseCase_Factory implements Factory<GetWarrantyInfoUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<VehicleRepository> repositoryProvider;

  public GetWarrantyInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VehicleRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWarrantyInfoUseCase get() {
    // The arguments follow the constructor's order: dispatcher first, then repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetWarrantyInfoUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<VehicleRepository> repositoryProvider) {
    return new GetWarrantyInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetWarrantyInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      VehicleRepository repository) {
    return new GetWarrantyInfoUseCase(dispatcher, repository);
  }
}
