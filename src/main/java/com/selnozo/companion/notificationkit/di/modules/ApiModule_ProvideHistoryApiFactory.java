package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.api.HistoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideHistoryApiFactory implements Factory<HistoryApi> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public HistoryApi get() {
    return provideHistoryApi(retrofitProvider.get());
  }

  /**
   * Delegates to the ApiModule singleton with the given Retrofit. Each call asks the module again,
   * so nothing is cached here.
   */
  public static HistoryApi provideHistoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHistoryApi(retrofit));
  }
}
