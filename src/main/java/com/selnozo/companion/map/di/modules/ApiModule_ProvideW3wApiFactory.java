package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.api.W3wApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Binds W3wApi to whatever ApiModule.INSTANCE.provideW3wApi builds from the Retrofit; nothing in
 * this factory caches the result.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideW3wApiFactory implements Factory<W3wApi> {
  private Provider<Retrofit> retrofitProvider;

  @Override
  public W3wApi get() {
    return provideW3wApi(retrofitProvider.get());
  }

  public static W3wApi provideW3wApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideW3wApi(retrofit));
  }
}
