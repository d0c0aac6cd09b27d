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

/**
 * Builds the Auth0 Retrofit from a base URL, a Gson and an OkHttpClient, all taken from providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth0Module_ProvideRetrofitAuth0Factory implements Factory<Retrofit> {
  private Auth0Module module;

  private Provider<String> baseUrlProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  @Override
  public Retrofit get() {
    // Arguments go to provideRetrofit in the order baseUrl, gson, client. The String provider must
    // supply the Auth0 URL.
    return provideRetrofitAuth0(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static Retrofit provideRetrofitAuth0(Auth0Module instance, String baseUrl, Gson gson,
      OkHttpClient client) {
    return Preconditions.d(instance.provideRetrofit(baseUrl, gson, client));
  }
}
