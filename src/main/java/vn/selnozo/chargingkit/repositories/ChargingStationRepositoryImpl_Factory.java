package vn.selnozo.chargingkit.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargingStationRepositoryImpl_Factory implements Factory<ChargingStationRepositoryImpl> {
  private Provider<ChargingApiClient> clientProvider;

  private Provider<Context> contextProvider;

  @Override
  public ChargingStationRepositoryImpl get() {
    return newInstance(clientProvider.get(), contextProvider.get());
  }

  public static ChargingStationRepositoryImpl newInstance(ChargingApiClient client,
      Context context) {
    // The client comes first here, which is the reverse of BookingStationRepositoryImpl's
    // constructor.
    return new ChargingStationRepositoryImpl(client, context);
  }
}
