/*
 * Supplies SafetyDrivingApi to the Dagger graph. get() pulls a Retrofit from retrofitProvider and
 * passes it to the module's provideSafetyDrivingApi. The static provideSafetyDrivingApi can also
 * be called directly with a ready Retrofit. It wraps the module result in
 * checkNotNullFromProvides, so a null from the module fails here with a NullPointerException.
 */
package com.selnozo.companion.feature.safetydriving.di;

import com.selnozo.companion.feature.safetydriving.data.remote.SafetyDrivingApi;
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
public final class SafetyDrivingModule_ProvideSafetyDrivingApiFactory implements Factory<SafetyDrivingApi> {
  private final SafetyDrivingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SafetyDrivingModule_ProvideSafetyDrivingApiFactory(SafetyDrivingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SafetyDrivingApi get() {
    // Nothing is cached here: every get() asks the provider for a Retrofit and calls the module
    // method again, so any reuse comes from the scoping around this factory.
    return provideSafetyDrivingApi(module, retrofitProvider.get());
  }

  public static SafetyDrivingModule_ProvideSafetyDrivingApiFactory create(SafetyDrivingModule module, Provider<Retrofit> retrofitProvider) {
    return new SafetyDrivingModule_ProvideSafetyDrivingApiFactory(module, retrofitProvider);
  }

  public static SafetyDrivingApi provideSafetyDrivingApi(SafetyDrivingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyDrivingApi(retrofit));
  }
}
