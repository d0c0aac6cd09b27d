/*
 * Builds VehicleBillingListRepositoryProvider around a BillingListRepository from the payment kit
 * package. create() stores the component's provider, and get() reads it and passes the repository
 * to newInstance. With Singleton scope metadata, the component keeps the first result, so only one
 * instance exists per component even though this factory builds a new one on each get().
 */
package com.selnozo.companionapp.module.vehicleKitProviders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.paymentkit.repositories.BillingListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class VehicleBillingListRepositoryProvider_Factory implements Factory<VehicleBillingListRepositoryProvider> {
  private final Provider<BillingListRepository> billingListRepositoryProvider;

  public VehicleBillingListRepositoryProvider_Factory(
      Provider<BillingListRepository> billingListRepositoryProvider) {
    this.billingListRepositoryProvider = billingListRepositoryProvider;
  }

  @Override
  public VehicleBillingListRepositoryProvider get() {
    // Every call reads the provider again; repeated calls on this factory give distinct wrappers.
    return newInstance(billingListRepositoryProvider.get());
  }

  public static VehicleBillingListRepositoryProvider_Factory create(Provider<BillingListRepository> billingListRepositoryProvider) {
    return new VehicleBillingListRepositoryProvider_Factory(billingListRepositoryProvider);
  }

  public static VehicleBillingListRepositoryProvider newInstance(
      BillingListRepository billingListRepository) {
    // newInstance skips the provider, so a caller already holding a repository can build one
    // directly.
    return new VehicleBillingListRepositoryProvider(billingListRepository);
  }
}
