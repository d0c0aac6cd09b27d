/*
 * Builds OpemevseModule's Named Retrofit from a base URL string, a Gson and an OkHttpClient,
 * handing them to provideRetrofitOpenevse in that order. All three are read from providers at
 * get() time.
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
 * Singleton is metadata only; this class holds no built Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OpemevseModule_ProvideRetrofitOpenevseFactory implements Factory<Retrofit> {
  private final OpemevseModule module;

  /**
   * A plain String provider, so a qualifier rather than the type must select which String binding
   * is injected.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public OpemevseModule_ProvideRetrofitOpenevseFactory(OpemevseModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static OpemevseModule_ProvideRetrofitOpenevseFactory create(OpemevseModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new OpemevseModule_ProvideRetrofitOpenevseFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  @Override
  public Retrofit get() {
    // Resolution order is URL, Gson, then client. A throwing provider stops the rest.
    return provideRetrofitOpenevse(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofitOpenevse(OpemevseModule instance, String baseUrl, Gson gson,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException when provideRetrofitOpenevse returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitOpenevse(baseUrl, gson, okHttpClient));
  }
}
