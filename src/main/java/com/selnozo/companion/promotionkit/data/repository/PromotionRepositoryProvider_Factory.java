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
public final class PromotionRepositoryProvider_Factory implements Factory<PromotionRepositoryProvider> {
  private Provider apiProvider;

  private Provider vehicleManagerProvider;

  @Override
  public PromotionRepositoryProvider get() {
    // Each call returns a new repository provider, with no caching in this factory.
    return newInstance((PromotionApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static PromotionRepositoryProvider newInstance(PromotionApi api,
      IVehicleManager vehicleManager) {
    return new PromotionRepositoryProvider(api, vehicleManager);
  }
}
