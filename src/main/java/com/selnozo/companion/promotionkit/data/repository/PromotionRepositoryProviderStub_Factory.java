/*
 * Builds PromotionRepositoryProviderStub objects for Dagger from a PromotionApi and an
 * IVehicleManager, each taken from its provider when get runs. No scope is recorded and the
 * factory keeps no built instance, so every get returns a new object.
 */
package com.selnozo.companion.promotionkit.data.repository;

import com.selnozo.companion.promotionkit.data.api.PromotionApi;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionRepositoryProviderStub_Factory implements Factory<PromotionRepositoryProviderStub> {
  private final Provider<PromotionApi> apiProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  public PromotionRepositoryProviderStub_Factory(Provider<PromotionApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    this.apiProvider = apiProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
  }

  /**
   * Arguments are evaluated left to right, so the API provider is queried before the vehicle
   * manager provider; the casts only restate the providers' declared types.
   */
  @Override
  public PromotionRepositoryProviderStub get() {
    return newInstance((PromotionApi) apiProvider.get(), (IVehicleManager) vehicleManagerProvider.get());
  }

  public static PromotionRepositoryProviderStub_Factory create(Provider<PromotionApi> apiProvider, Provider<IVehicleManager> vehicleManagerProvider) {
    return new PromotionRepositoryProviderStub_Factory(apiProvider, vehicleManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it skips the providers.
   */
  public static PromotionRepositoryProviderStub newInstance(PromotionApi api,
      IVehicleManager vehicleManager) {
    return new PromotionRepositoryProviderStub(api, vehicleManager);
  }
}
