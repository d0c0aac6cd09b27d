/*
 * Builds GetListOrderUseCase objects for Dagger by taking a coroutine dispatcher and an
 * IVehicleOrderManager from two providers each time get is called. The static create method only
 * stores the providers without resolving them. newInstance does the actual construction for both
 * get and any direct caller.
 */
package com.selnozo.companion.shoppingKit.domain.usecase;

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListOrderUseCase_Factory implements Factory<GetListOrderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IVehicleOrderManager> managerProvider;

  public GetListOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IVehicleOrderManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public GetListOrderUseCase get() {
    // Both providers are asked again on every call and nothing is cached here. So whether the
    // dispatcher or manager is shared depends only on how those providers are scoped, while the
    // use case itself is always new.
    return newInstance(dispatcherProvider.get(), managerProvider.get());
  }

  public static GetListOrderUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IVehicleOrderManager> managerProvider) {
    return new GetListOrderUseCase_Factory(dispatcherProvider, managerProvider);
  }

  public static GetListOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      IVehicleOrderManager manager) {
    return new GetListOrderUseCase(dispatcher, manager);
  }
}
