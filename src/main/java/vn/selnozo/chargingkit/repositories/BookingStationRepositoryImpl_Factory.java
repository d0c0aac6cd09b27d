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
public final class BookingStationRepositoryImpl_Factory implements Factory<BookingStationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ChargingApiClient> clientProvider;

  public BookingStationRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<ChargingApiClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookingStationRepositoryImpl get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static BookingStationRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<ChargingApiClient> clientProvider) {
    return new BookingStationRepositoryImpl_Factory(contextProvider, clientProvider);
  }

  public static BookingStationRepositoryImpl newInstance(Context context,
      ChargingApiClient client) {
    // Context comes first here. ChargingStationRepositoryImpl takes the same two types in the
    // opposite order.
    return new BookingStationRepositoryImpl(context, client);
  }
}
