package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.api.TripHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideTripHistoryApiFactory implements Factory<TripHistoryApi> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public TripHistoryApi get() {
    return provideTripHistoryApi(retrofitProvider.get());
  }

  /**
   * Static so a component can build the API without an instance of this factory; the module is
   * reached through its INSTANCE singleton.
   */
  public static TripHistoryApi provideTripHistoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTripHistoryApi(retrofit));
  }
}
