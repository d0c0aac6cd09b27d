package vn.selnozo.chargingkit.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingTransactionRepositoryImplStub_Factory implements Factory<ChargingTransactionRepositoryImplStub> {
  private Provider<ChargingApiClient> clientProvider;

  @Override
  public ChargingTransactionRepositoryImplStub get() {
    return newInstance(clientProvider.get());
  }

  public static ChargingTransactionRepositoryImplStub newInstance(ChargingApiClient client) {
    // Every call constructs a new stub instance.
    return new ChargingTransactionRepositoryImplStub(client);
  }
}
