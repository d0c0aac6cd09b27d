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
public final class W3wServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private W3wServiceModule module;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  /**
   * Unlike the other Retrofit factories no base URL is passed in, so the module must supply the
   * endpoint Retrofit needs from what it holds.
   */
  public static Retrofit proxyProvideRetrofit(W3wServiceModule module, Gson gson, OkHttpClient client) {
    return (Retrofit) Preconditions.d(module.provideRetrofit(gson, client));
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }
}
