/*
 * Builds VFOwnerManualModule's Named Retrofit from a base URL string, a Gson and an OkHttpClient.
 * They are read from providers in that order and passed to provideRetrofitOwnerManual.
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
 * Singleton is metadata only; this class holds no Retrofit between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VFOwnerManualModule_ProvideRetrofitOwnerManualFactory implements Factory<Retrofit> {
  private final VFOwnerManualModule module;

  /**
   * Only a qualifier distinguishes this String from any other String binding, so a wrong qualifier
   * would route a different URL here.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VFOwnerManualModule_ProvideRetrofitOwnerManualFactory(VFOwnerManualModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static VFOwnerManualModule_ProvideRetrofitOwnerManualFactory create(VFOwnerManualModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new VFOwnerManualModule_ProvideRetrofitOwnerManualFactory(module, baseUrlProvider, gsonProvider, okHttpClientProvider);
  }

  @Override
  public Retrofit get() {
    // Resolves the URL, then Gson, then the client. An exception from one provider skips the later
    // ones and the module call.
    return provideRetrofitOwnerManual(module, baseUrlProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
  }

  public static Retrofit provideRetrofitOwnerManual(VFOwnerManualModule instance, String baseUrl,
      Gson gson, OkHttpClient okHttpClient) {
    // Throws NullPointerException if provideRetrofitOwnerManual returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitOwnerManual(baseUrl, gson, okHttpClient));
  }
}
