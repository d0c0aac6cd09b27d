package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.GuestApi;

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
public final class ApiModule_ProvideGuestApiFactory implements Factory<GuestApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Lets a caller with a module and a Retrofit build the API directly. get() goes through this
   * same path.
   */
  public static GuestApi provideGuestApi(ApiModule instance, Retrofit retrofit) {
    return (GuestApi) Preconditions.checkNotNullFromProvides(instance.provideGuestApi(retrofit));
  }

  /**
   * Looks up Retrofit on every call, and this factory stores no GuestApi.
   */
  @Override
  public GuestApi get() {
    return provideGuestApi(module, retrofitProvider.get());
  }
}
