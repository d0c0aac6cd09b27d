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
public final class VFSyncErrorService_ProvideRetrofitFactory implements Factory<Retrofit> {
  private VFSyncErrorService service;

  private Provider<String> baseUrlProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  public static Retrofit proxyProvideRetrofit(VFSyncErrorService service, String baseUrl, Gson gson,
      OkHttpClient client) {
    return (Retrofit) Preconditions.d(service.provideRetrofit(baseUrl, gson, client));
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(service, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
