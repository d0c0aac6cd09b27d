/*
 * Builds VoucherRepositoryProviderStub objects for Dagger from a VoucherApi and an
 * IVehicleManager, each pulled from its provider when get runs. No scope is recorded and nothing
 * is cached here, so each get call yields a fresh object.
 */
package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.VoucherApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherRepositoryProviderStub_Factory implements Factory<VoucherRepositoryProviderStub> {
  private final Provider<VoucherApi> apiProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public VoucherRepositoryProviderStub_Factory(Provider<VoucherApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.apiProvider = apiProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  @Override
  public VoucherRepositoryProviderStub get() {
    // The VoucherApi provider is queried before the vehicle manager provider; the casts repeat
    // types the providers already declare.
    return newInstance((VoucherApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static VoucherRepositoryProviderStub_Factory create(Provider<VoucherApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new VoucherRepositoryProviderStub_Factory(apiProvider, vehicleManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static VoucherRepositoryProviderStub newInstance(VoucherApi api,
      IVehicleManager vehicleManager) {
    return new VoucherRepositoryProviderStub(api, vehicleManager);
  }
}
