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
public final class ChargingTransactionRepositoryImpl_Factory implements Factory<ChargingTransactionRepositoryImpl> {
  private final Provider<ChargingApiClient> clientProvider;

  public ChargingTransactionRepositoryImpl_Factory(Provider<ChargingApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ChargingTransactionRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static ChargingTransactionRepositoryImpl_Factory create(Provider<ChargingApiClient> clientProvider) {
    return new ChargingTransactionRepositoryImpl_Factory(clientProvider);
  }

  public static ChargingTransactionRepositoryImpl newInstance(ChargingApiClient client) {
    // Every call constructs a new repository, and nothing is cached here.
    return new ChargingTransactionRepositoryImpl(client);
  }
}
