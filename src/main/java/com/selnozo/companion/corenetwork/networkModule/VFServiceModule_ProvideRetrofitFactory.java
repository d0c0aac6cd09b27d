/*
 * Dagger factory that yields the Retrofit instance for VFServiceModule, built from a base URL
 * string, a Gson and an OkHttpClient. get() resolves those three values from their providers and
 * hands them to the static provideRetrofit, which calls module.provideRetrofit and rejects a null
 * result.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VFServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final VFServiceModule module;

  /**
   * The base URL is a plain String binding, which the Named qualifier recorded in the metadata
   * tells apart from other String bindings.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public VFServiceModule_ProvideRetrofitFactory(VFServiceModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static VFServiceModule_ProvideRetrofitFactory create(VFServiceModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new VFServiceModule_ProvideRetrofitFactory(module, baseUrlProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(VFServiceModule module, String baseUrl, Gson gson,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(baseUrl, gson, client));
  }

  @Override
  public Retrofit get() {
    // The providers are read in the order baseUrl, gson, client on each call, and no Retrofit is
    // kept between calls.
    return provideRetrofit(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
