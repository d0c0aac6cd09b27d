/*
 * Supplies a FavoritePlaceApi by taking a Retrofit from its provider and passing it to
 * provideFavoritePlaceApi on the shared ApiModule INSTANCE. Each get() call runs that path again,
 * and nothing here caches the result.
 */
package com.selnozo.companion.map.di.modules;

import com.selnozo.companion.map.api.FavoritePlaceApi;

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
public final class ApiModule_ProvideFavoritePlaceApiFactory implements Factory<FavoritePlaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFavoritePlaceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritePlaceApi get() {
    // The Retrofit is requested from its provider on every call, so any reuse of one Retrofit
    // depends on how that provider is bound.
    return provideFavoritePlaceApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFavoritePlaceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFavoritePlaceApiFactory(retrofitProvider);
  }

  public static FavoritePlaceApi provideFavoritePlaceApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if ApiModule returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFavoritePlaceApi(retrofit));
  }
}
