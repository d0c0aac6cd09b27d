/*
 * Builds VehicleDeliveryViewModel instances for Dagger. get() takes an OrderRepository from one
 * provider to construct the view model, then takes an IErrorManager from the other and sets it
 * through BaseViewModel_MembersInjector. Each get() call asks both providers again, so any sharing
 * of instances depends on the providers' own scoping.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleDeliveryViewModel_Factory implements Factory<VehicleDeliveryViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public VehicleDeliveryViewModel_Factory(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleDeliveryViewModel get() {
    // newInstance always calls the constructor, so every get() returns a fresh view model, and the
    // error manager is assigned only once the object is fully built.
    VehicleDeliveryViewModel instance = newInstance(repositoryProvider.get());
    // Because this runs after construction, the error manager is not yet set while the
    // VehicleDeliveryViewModel constructor runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleDeliveryViewModel_Factory create(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleDeliveryViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  /**
   * Static, so a caller that already holds an OrderRepository can build the view model without
   * providers; the result has no error manager set.
   */
  public static VehicleDeliveryViewModel newInstance(OrderRepository repository) {
    return new VehicleDeliveryViewModel(repository);
  }
}
