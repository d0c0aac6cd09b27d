/*
 * Builds PromotionRepositoryProvider objects from a PromotionApi and an IVehicleManager supplied
 * through providers. The Singleton scope is recorded only as metadata; this class stores no
 * instance, so get on its own constructs a new object every time.
 */
package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.PromotionApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PromotionRepositoryProvider_Factory implements Factory<PromotionRepositoryProvider> {
  private final Provider<PromotionApi> apiProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public PromotionRepositoryProvider_Factory(Provider<PromotionApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.apiProvider = apiProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Both dependencies are fetched on every call: the API first, then the vehicle manager.
   */
  @Override
  public PromotionRepositoryProvider get() {
    return newInstance(apiProvider.get(), vehicleManagerProvider.get());
  }

  public static PromotionRepositoryProvider_Factory create(Provider<PromotionApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new PromotionRepositoryProvider_Factory(apiProvider, vehicleManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static PromotionRepositoryProvider newInstance(PromotionApi api,
      IVehicleManager vehicleManager) {
    return new PromotionRepositoryProvider(api, vehicleManager);
  }
}
