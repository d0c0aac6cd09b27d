package com.selnozo.companion.corenetwork.networkModule;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VFServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private VFServiceModule module;

  private Provider<String> baseUrlProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  public static Retrofit proxyProvideRetrofit(VFServiceModule module, String baseUrl, Gson gson,
      OkHttpClient client) {
    return (Retrofit) Preconditions.d(module.provideRetrofit(baseUrl, gson, client));
  }

  @Override
  public Retrofit get() {
    // Base URL, Gson and client are fetched on every get, so a change in what the base URL
    // provider returns reaches only Retrofit instances built afterward.
    return proxyProvideRetrofit(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
