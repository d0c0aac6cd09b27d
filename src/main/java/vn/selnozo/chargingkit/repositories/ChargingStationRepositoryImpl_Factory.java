package vn.selnozo.chargingkit.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingStationRepositoryImpl_Factory implements Factory<ChargingStationRepositoryImpl> {
  private final Provider<ChargingApiClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ChargingStationRepositoryImpl_Factory(Provider<ChargingApiClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargingStationRepositoryImpl get() {
    return newInstance(clientProvider.get(), contextProvider.get());
  }

  public static ChargingStationRepositoryImpl_Factory create(Provider<ChargingApiClient> clientProvider, Provider<Context> contextProvider) {
    return new ChargingStationRepositoryImpl_Factory(clientProvider, contextProvider);
  }

  public static ChargingStationRepositoryImpl newInstance(ChargingApiClient client,
      Context context) {
    // The client comes first here, which is the reverse of BookingStationRepositoryImpl's
    // constructor.
    return new ChargingStationRepositoryImpl(client, context);
  }
}
