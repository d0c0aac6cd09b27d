/*
 * Supplies ListenOrdersUseCase instances through Dagger's Factory contract, taking its one
 * IVehicleOrderManager from a provider whenever get is called. create only wraps the provider, and
 * newInstance performs the construction.
 */
package com.selnozo.companion.shoppingKit.domain.usecase;

import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListenOrdersUseCase_Factory implements Factory<ListenOrdersUseCase> {
  private final Provider<IVehicleOrderManager> managerProvider;

  public ListenOrdersUseCase_Factory(Provider<IVehicleOrderManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ListenOrdersUseCase get() {
    // No result is cached, so each call yields a new use case. The manager passed in may still be
    // shared if its provider is scoped.
    return newInstance(managerProvider.get());
  }

  public static ListenOrdersUseCase_Factory create(Provider<IVehicleOrderManager> managerProvider) {
    return new ListenOrdersUseCase_Factory(managerProvider);
  }

  public static ListenOrdersUseCase newInstance(IVehicleOrderManager manager) {
    return new ListenOrdersUseCase(manager);
  }
}
