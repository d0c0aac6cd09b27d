/*
 * Builds GLVehicleBillingListRepositoryProvider around one GLBillRepository. create() takes the
 * component's provider, and get() reads it and hands the repository to newInstance. The Singleton
 * scope metadata tells the component to keep the first result, so only one instance exists per
 * component.
 */
package com.selnozo.companionapp.module.vehicleKitProviders;

import com.selnozo.companion.globalkit.repository.GLBillRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GLVehicleBillingListRepositoryProvider_Factory implements Factory<GLVehicleBillingListRepositoryProvider> {
  private final Provider<GLBillRepository> glBillRepositoryProvider;

  public GLVehicleBillingListRepositoryProvider_Factory(
      Provider<GLBillRepository> glBillRepositoryProvider) {
    this.glBillRepositoryProvider = glBillRepositoryProvider;
  }

  @Override
  public GLVehicleBillingListRepositoryProvider get() {
    // Reads the provider on every call; this class itself caches nothing.
    return newInstance(glBillRepositoryProvider.get());
  }

  public static GLVehicleBillingListRepositoryProvider_Factory create(Provider<GLBillRepository> glBillRepositoryProvider) {
    return new GLVehicleBillingListRepositoryProvider_Factory(glBillRepositoryProvider);
  }

  public static GLVehicleBillingListRepositoryProvider newInstance(
      GLBillRepository glBillRepository) {
    // newInstance skips the provider, so a caller already holding a GLBillRepository can build one
    // directly.
    return new GLVehicleBillingListRepositoryProvider(glBillRepository);
  }
}
