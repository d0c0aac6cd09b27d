/*
 * Supplies GlServiceBookingApi objects to a Dagger graph. It holds the ApiModule instance and a
 * Retrofit provider. get() resolves Retrofit and calls the module's provideGlServiceBookingApi
 * with it, and the static helper rejects a null result.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.GlServiceBookingApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideGlServiceBookingApiFactory implements Factory<GlServiceBookingApi> {
  // The module instance is kept rather than re-created, so every get() calls the provide method on
  // the same ApiModule object.
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGlServiceBookingApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlServiceBookingApi get() {
    return provideGlServiceBookingApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGlServiceBookingApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGlServiceBookingApiFactory(module, retrofitProvider);
  }

  public static GlServiceBookingApi provideGlServiceBookingApi(ApiModule instance,
      Retrofit retrofit) {
    // A null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGlServiceBookingApi(retrofit));
  }
}
