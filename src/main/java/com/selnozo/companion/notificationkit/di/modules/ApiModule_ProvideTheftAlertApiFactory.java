/*
 * Supplies TheftAlertApi: get obtains a Retrofit from its provider and passes it to
 * provideTheftAlertApi on ApiModule's single INSTANCE. This factory stores no result between
 * calls.
 */
package com.selnozo.companion.notificationkit.di.modules;

import com.selnozo.companion.notificationkit.data.api.TheftAlertApi;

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
public final class ApiModule_ProvideTheftAlertApiFactory implements Factory<TheftAlertApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTheftAlertApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheftAlertApi get() {
    return provideTheftAlertApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTheftAlertApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTheftAlertApiFactory(retrofitProvider);
  }

  public static TheftAlertApi provideTheftAlertApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails at this point.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTheftAlertApi(retrofit));
  }
}
