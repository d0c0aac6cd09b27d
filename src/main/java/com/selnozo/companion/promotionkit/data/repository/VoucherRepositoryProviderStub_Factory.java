package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.VoucherApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherRepositoryProviderStub_Factory implements Factory<VoucherRepositoryProviderStub> {
  private Provider apiProvider;

  private Provider vehicleManagerProvider;

  @Override
  public VoucherRepositoryProviderStub get() {
    // Each call returns a new stub. The api is fetched first, then the vehicle manager.
    return newInstance((VoucherApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static VoucherRepositoryProviderStub newInstance(VoucherApi api,
      IVehicleManager vehicleManager) {
    return new VoucherRepositoryProviderStub(api, vehicleManager);
  }
}
