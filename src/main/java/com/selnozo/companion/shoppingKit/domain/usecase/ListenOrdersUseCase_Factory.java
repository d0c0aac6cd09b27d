package com.selnozo.companion.shoppingKit.domain.usecase;

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenOrdersUseCase_Factory implements Factory<ListenOrdersUseCase> {
  private Provider<IVehicleOrderManager> managerProvider;

  /**
   * Nothing is cached, so every call returns a separate use case.
   */
  @Override
  public ListenOrdersUseCase get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Lets callers that already hold a manager build the use case directly.
   */
  public static ListenOrdersUseCase newInstance(IVehicleOrderManager manager) {
    return new ListenOrdersUseCase(manager);
  }
}
