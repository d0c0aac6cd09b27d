package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.PromotionApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRepositoryProviderStub_Factory implements Factory<PromotionRepositoryProviderStub> {
  private Provider apiProvider;

  private Provider vehicleManagerProvider;

  @Override
  public PromotionRepositoryProviderStub get() {
    // Each call returns a new stub. The api is fetched before the vehicle manager, in constructor
    // argument order.
    return newInstance((PromotionApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static PromotionRepositoryProviderStub newInstance(PromotionApi api,
      IVehicleManager vehicleManager) {
    return new PromotionRepositoryProviderStub(api, vehicleManager);
  }
}
