/*
 * Creates a Retrofit.Builder by giving a Gson and an OkHttpClient to
 * BaseNetworkModule.provideRetrofitBuilder. No base URL is passed in here.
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
 * Unscoped, so each get() asks the module for a builder again. Whether that yields a new builder
 * is up to the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseNetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final BaseNetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public BaseNetworkModule_ProvideRetrofitBuilderFactory(BaseNetworkModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static BaseNetworkModule_ProvideRetrofitBuilderFactory create(BaseNetworkModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseNetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider, okHttpClientProvider);
  }

  @Override
  public Retrofit.Builder get() {
    // Java evaluates arguments left to right, so Gson is resolved before the OkHttpClient. A
    // failure in either provider stops the builder from being made.
    return provideRetrofitBuilder(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit.Builder provideRetrofitBuilder(BaseNetworkModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null builder from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(gson, okHttpClient));
  }
}
