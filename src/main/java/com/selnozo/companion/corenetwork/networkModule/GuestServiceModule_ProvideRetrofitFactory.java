/*
 * Yields the Named Retrofit for GuestServiceModule by combining a Gson and an OkHttpClient in
 * provideRetrofit. Unlike the other Retrofit factories here, no base URL string is injected.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Tagged Singleton, yet each get() calls the module again. Reuse relies on the code that wraps
 * this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GuestServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final GuestServiceModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Resolved after Gson on every get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public GuestServiceModule_ProvideRetrofitFactory(GuestServiceModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static GuestServiceModule_ProvideRetrofitFactory create(GuestServiceModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new GuestServiceModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  @Override
  public Retrofit get() {
    // Gson resolves first, then the client. A failing client provider leaves the fetched Gson
    // unused.
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofit(GuestServiceModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException for a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
