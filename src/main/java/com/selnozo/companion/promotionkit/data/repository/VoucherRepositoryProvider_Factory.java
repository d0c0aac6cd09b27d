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
public final class VoucherRepositoryProvider_Factory implements Factory<VoucherRepositoryProvider> {
  private Provider apiProvider;

  private Provider vehicleManagerProvider;

  @Override
  public VoucherRepositoryProvider get() {
    // Each call returns a new repository provider, with no caching in this factory.
    return newInstance((VoucherApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static VoucherRepositoryProvider newInstance(VoucherApi api, IVehicleManager vehicleManager) {
    return new VoucherRepositoryProvider(api, vehicleManager);
  }
}
