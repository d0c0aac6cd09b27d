/*
 * Produces VFAutoModule's Named Retrofit by passing a base URL, a Gson and an OkHttpClient from
 * providers to provideRetrofitSelnozoAuto, and refuses a null result.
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
 * Dagger factory for the SelnozoAuto Retrofit, built from a base URL, Gson and the client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VFAutoModule_ProvideRetrofitSelnozoAutoFactory implements Factory<Retrofit> {
  /**
   * Holds the module whose provide method does the building. This class adds nothing beyond
   * resolving inputs and the null check.
   */
  private final VFAutoModule module;

  /**
   * Typed as String, so a qualifier rather than the type must select which String binding is
   * injected.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read last in get(), after the URL and Gson.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public VFAutoModule_ProvideRetrofitSelnozoAutoFactory(VFAutoModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static VFAutoModule_ProvideRetrofitSelnozoAutoFactory create(VFAutoModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new VFAutoModule_ProvideRetrofitSelnozoAutoFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  @Override
  public Retrofit get() {
    // No caching here despite the Singleton metadata; each call resolves all three inputs again.
    return provideRetrofitSelnozoAuto(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofitSelnozoAuto(VFAutoModule instance, String baseUrl,
      Gson gson, OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitSelnozoAuto(baseUrl, gson, okHttpClient));
  }
}
