/*
 * Supplies the DrivingAssistApi binding. get() takes a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideDrivingAssistApi. The static create and provideDrivingAssistApi let a
 * component wire or call that step directly.
 */
package com.selnozo.companion.drivingassistKit.di.module;

import com.selnozo.companion.drivingassistKit.domain.api.DrivingAssistApi;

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
public final class ApiModule_ProvideDrivingAssistApiFactory implements Factory<DrivingAssistApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDrivingAssistApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DrivingAssistApi get() {
    return provideDrivingAssistApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideDrivingAssistApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDrivingAssistApiFactory(retrofitProvider);
  }

  public static DrivingAssistApi provideDrivingAssistApi(Retrofit retrofit) {
    // A null return from the module method is turned into an exception here rather than handed on
    // to callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDrivingAssistApi(retrofit));
  }
}
