package vn.selnozo.chargingkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingHistoryRepositoryImpl_Factory implements Factory<ChargingHistoryRepositoryImpl> {
  private final Provider<ChargingApiClient> clientProvider;

  public ChargingHistoryRepositoryImpl_Factory(Provider<ChargingApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ChargingHistoryRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static ChargingHistoryRepositoryImpl_Factory create(Provider<ChargingApiClient> clientProvider) {
    return new ChargingHistoryRepositoryImpl_Factory(clientProvider);
  }

  public static ChargingHistoryRepositoryImpl newInstance(ChargingApiClient client) {
    // Every call constructs a new repository, and nothing is cached here.
    return new ChargingHistoryRepositoryImpl(client);
  }
}
