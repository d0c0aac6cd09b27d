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
public final class ChargingTransactionRepositoryImplStub_Factory implements Factory<ChargingTransactionRepositoryImplStub> {
  private final Provider<ChargingApiClient> clientProvider;

  public ChargingTransactionRepositoryImplStub_Factory(Provider<ChargingApiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ChargingTransactionRepositoryImplStub get() {
    return newInstance(clientProvider.get());
  }

  public static ChargingTransactionRepositoryImplStub_Factory create(Provider<ChargingApiClient> clientProvider) {
    return new ChargingTransactionRepositoryImplStub_Factory(clientProvider);
  }

  public static ChargingTransactionRepositoryImplStub newInstance(ChargingApiClient client) {
    // Every call constructs a new stub instance.
    return new ChargingTransactionRepositoryImplStub(client);
  }
}
