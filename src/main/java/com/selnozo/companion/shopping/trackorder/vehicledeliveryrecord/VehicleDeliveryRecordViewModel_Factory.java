/*
 * Builds VehicleDeliveryRecordViewModel instances: get() takes an OrderRepository from its
 * provider, constructs the view model with it, then sets the error manager through the base view
 * model's injector. Every get() call returns a new instance.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleDeliveryRecordViewModel_Factory implements Factory<VehicleDeliveryRecordViewModel> {
  private final Provider<IErrorManager> errorManagerProvider;

  private final Provider<OrderRepository> repositoryProvider;

  public VehicleDeliveryRecordViewModel_Factory(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public VehicleDeliveryRecordViewModel get() {
    VehicleDeliveryRecordViewModel instance = newInstance(repositoryProvider.get());
    // This runs after the constructor has returned, so code inside the constructor cannot yet see
    // the error manager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static VehicleDeliveryRecordViewModel_Factory create(Provider<OrderRepository> repositoryProvider, Provider<IErrorManager> errorManagerProvider) {
    return new VehicleDeliveryRecordViewModel_Factory(repositoryProvider, errorManagerProvider);
  }

  // Builds the view model from a repository alone; it neither reads the providers nor injects the
  // error manager.
  public static VehicleDeliveryRecordViewModel newInstance(OrderRepository repository) {
    return new VehicleDeliveryRecordViewModel(repository);
  }
}
