/*
 * Dagger factory that supplies a Retrofit by delegating to a VFSyncErrorService object rather than
 * a VFServiceModule. Apart from that, it follows the same pattern as the VFServiceModule Retrofit
 * factory: get() resolves the base URL, Gson and OkHttpClient from their providers and passes them
 * through the static provideRetrofit to service.provideRetrofit.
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
@QualifierMetadata({"com.selnozo.companion.error.qualifier.VFSyncErrorService", "javax.inject.Named"})
@DaggerGenerated
public final class VFSyncErrorService_ProvideRetrofitFactory implements Factory<Retrofit> {
  // The metadata records both the VFSyncErrorService and Named qualifiers, which separate this
  // Retrofit binding and its base URL from other bindings of the same types.
  private final VFSyncErrorService service;

  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public VFSyncErrorService_ProvideRetrofitFactory(VFSyncErrorService service, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.service = service;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static VFSyncErrorService_ProvideRetrofitFactory create(VFSyncErrorService service, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new VFSyncErrorService_ProvideRetrofitFactory(service, baseUrlProvider, gsonProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(VFSyncErrorService service, String baseUrl, Gson gson,
      OkHttpClient client) {
    // A null result from the service method becomes a NullPointerException before it can reach
    // callers. Each call builds through the service again, because this class caches nothing.
    return Preconditions.checkNotNullFromProvides(service.provideRetrofit(baseUrl, gson, client));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(service, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }
}
