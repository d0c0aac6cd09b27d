/*
 * Dagger factory that provides the W3wService-qualified Retrofit from W3wServiceModule. Unlike the
 * VFServiceModule and VFSyncErrorService Retrofit factories, it takes no base URL provider: get()
 * resolves only Gson and an OkHttpClient and passes them to module.provideRetrofit.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.W3wService")
@DaggerGenerated
public final class W3wServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final W3wServiceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public W3wServiceModule_ProvideRetrofitFactory(W3wServiceModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static W3wServiceModule_ProvideRetrofitFactory create(W3wServiceModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new W3wServiceModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(W3wServiceModule module, Gson gson, OkHttpClient client) {
    // A null Retrofit from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(gson, client));
  }

  @Override
  public Retrofit get() {
    // Gson is read before the client on every call, and nothing is stored between calls.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }
}
