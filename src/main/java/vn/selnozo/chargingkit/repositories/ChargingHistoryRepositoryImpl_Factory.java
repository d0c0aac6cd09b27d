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
public final class ChargingHistoryRepositoryImpl_Factory implements Factory<ChargingHistoryRepositoryImpl> {
  private Provider<ChargingApiClient> clientProvider;

  @Override
  public ChargingHistoryRepositoryImpl get() {
    return newInstance(clientProvider.get());
  }

  public static ChargingHistoryRepositoryImpl newInstance(ChargingApiClient client) {
    // Every call constructs a new repository, and nothing is cached here.
    return new ChargingHistoryRepositoryImpl(client);
  }
}
