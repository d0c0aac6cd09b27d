package com.selnozo.companion.shoppingKit.domain.usecase;

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetListOrderUseCase_Factory implements Factory<GetListOrderUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<IVehicleOrderManager> managerProvider;

  /**
   * Every call builds a new use case; the dispatcher is resolved before the manager, matching the
   * constructor's parameter order.
   */
  @Override
  public GetListOrderUseCase get() {
    return newInstance(dispatcherProvider.get(), managerProvider.get());
  }

  /**
   * Static so code that already holds both dependencies can build one without providers.
   */
  public static GetListOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      IVehicleOrderManager manager) {
    return new GetListOrderUseCase(dispatcher, manager);
  }
}
