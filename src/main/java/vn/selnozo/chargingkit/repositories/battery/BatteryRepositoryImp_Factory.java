/*
 * Builds BatteryRepositoryImp for Dagger: each get() takes a BatteryCareApiClient from apiProvider
 * and passes it to newInstance, which calls the constructor.
 */
package vn.selnozo.chargingkit.repositories.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.BatteryCareApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatteryRepositoryImp_Factory implements Factory<BatteryRepositoryImp> {
  private final Provider<BatteryCareApiClient> apiProvider;

  public BatteryRepositoryImp_Factory(Provider<BatteryCareApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BatteryRepositoryImp get() {
    return newInstance(apiProvider.get());
  }

  public static BatteryRepositoryImp_Factory create(Provider<BatteryCareApiClient> apiProvider) {
    return new BatteryRepositoryImp_Factory(apiProvider);
  }

  public static BatteryRepositoryImp newInstance(BatteryCareApiClient api) {
    return new BatteryRepositoryImp(api);
  }
}
