/*
 * Supplies HistoryApi by taking a Retrofit instance from its provider and passing it to
 * provideHistoryApi on ApiModule's single INSTANCE. Nothing is stored between calls.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.api.HistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApi get() {
    return provideHistoryApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideHistoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideHistoryApiFactory(retrofitProvider);
  }

  public static HistoryApi provideHistoryApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API fails here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHistoryApi(retrofit));
  }
}
