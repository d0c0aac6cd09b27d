/*
 * Builds PaymentVehicleRepositoryProvider objects under Dagger's Factory contract. The factory
 * keeps a Provider of IVehicleManager. Each get() pulls a manager from it and passes it to
 * newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance builds directly when a caller already holds a manager.
 */
package com.selnozo.companionapp.submodule.paymentImpl;

import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
public final class PaymentVehicleRepositoryProvider_Factory implements Factory<PaymentVehicleRepositoryProvider> {
  // get() asks this provider again on every call, so whether two results share one manager depends
  // on the provider given to create().
  private final Provider<IVehicleManager> vehicleManagerProvider;

  public PaymentVehicleRepositoryProvider_Factory(
      Provider<IVehicleManager> vehicleManagerProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public PaymentVehicleRepositoryProvider get() {
    return newInstance(vehicleManagerProvider.get());
  }

  public static PaymentVehicleRepositoryProvider_Factory create(Provider<IVehicleManager> vehicleManagerProvider) {
    return new PaymentVehicleRepositoryProvider_Factory(vehicleManagerProvider);
  }

  public static PaymentVehicleRepositoryProvider newInstance(IVehicleManager vehicleManager) {
    return new PaymentVehicleRepositoryProvider(vehicleManager);
  }
}
