/*
 * Supplies NotificationApi: get takes a Retrofit from its provider and hands it to
 * provideNotifyApi on ApiModule's single INSTANCE. No result is kept between calls.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.api.NotificationApi;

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
public final class ApiModule_ProvideNotifyApiFactory implements Factory<NotificationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotifyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotifyApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideNotifyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotifyApiFactory(retrofitProvider);
  }

  public static NotificationApi provideNotifyApi(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so no null NotificationApi is passed on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotifyApi(retrofit));
  }
}
