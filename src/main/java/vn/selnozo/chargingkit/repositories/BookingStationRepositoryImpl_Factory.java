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
public final class BookingStationRepositoryImpl_Factory implements Factory<BookingStationRepositoryImpl> {
  private Provider<Context> contextProvider;

  private Provider<ChargingApiClient> clientProvider;

  @Override
  public BookingStationRepositoryImpl get() {
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static BookingStationRepositoryImpl newInstance(Context context,
      ChargingApiClient client) {
    // Context comes first here. ChargingStationRepositoryImpl takes the same two types in the
    // opposite order.
    return new BookingStationRepositoryImpl(context, client);
  }
}
