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
 * Builds the authenticator Retrofit through AuthenticatorModule.provideRetrofit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideRetrofitForAuthenticatorFactory implements Factory<Retrofit> {
  private AuthenticatorModule module;

  private Provider<String> baseUrlProvider;

  private Provider<Gson> gsonProvider;

  private Provider<OkHttpClient> clientProvider;

  @Override
  public Retrofit get() {
    // The base URL comes from a String provider. That provider must be the authenticator URL
    // binding and not another String.
    return provideRetrofitForAuthenticator(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static Retrofit provideRetrofitForAuthenticator(AuthenticatorModule instance, String baseUrl,
      Gson gson, OkHttpClient client) {
    return Preconditions.d(instance.provideRetrofit(baseUrl, gson, client));
  }
}
