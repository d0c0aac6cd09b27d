/*
 * Builds VoucherRepositoryProvider objects from a VoucherApi and an IVehicleManager supplied
 * through providers. The Singleton scope appears only as metadata; the factory keeps no instance,
 * so get by itself creates a new object on each call.
 */
package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.VoucherApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VoucherRepositoryProvider_Factory implements Factory<VoucherRepositoryProvider> {
  private final Provider<VoucherApi> apiProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public VoucherRepositoryProvider_Factory(Provider<VoucherApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.apiProvider = apiProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public VoucherRepositoryProvider get() {
    // Both providers are asked on every call, the VoucherApi one first.
    return newInstance(apiProvider.get(), vehicleManagerProvider.get());
  }

  public static VoucherRepositoryProvider_Factory create(Provider<VoucherApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new VoucherRepositoryProvider_Factory(apiProvider, vehicleManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers.
   */
  public static VoucherRepositoryProvider newInstance(VoucherApi api, IVehicleManager vehicleManager) {
    return new VoucherRepositoryProvider(api, vehicleManager);
  }
}
