/*
 * Builds a TripHistoryApi on each get() by fetching a Retrofit from its provider and passing it to
 * provideTripHistoryApi on the ApiModule INSTANCE. Nothing is stored between calls.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.api.TripHistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideTripHistoryApiFactory implements Factory<TripHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTripHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripHistoryApi get() {
    // A new Retrofit lookup happens per call, so sharing one Retrofit depends on the provider's
    // own binding.
    return provideTripHistoryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTripHistoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTripHistoryApiFactory(retrofitProvider);
  }

  public static TripHistoryApi provideTripHistoryApi(Retrofit retrofit) {
    // A null from ApiModule becomes a NullPointerException here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTripHistoryApi(retrofit));
  }
}
