/*
 * Dagger factory that builds the community Retrofit instance through
 * VFCommunityModule.provideRetrofit from Gson, an OkHttpClient and AppSharedPreference. It sits
 * between two other factories by type. Its input is the OkHttpClient that
 * VFCommunityModule_ProvideOkHttpClientFactory produces, and its output is the Retrofit that
 * ApiModule_ProvideCommunityApiFactory takes.
 */
package com.selnozo.companion.feature.community.di.module;

import com.google.gson.Gson;
import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.feature.community.di.qualifier.VFCommunity")
@DaggerGenerated
public final class VFCommunityModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final VFCommunityModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AppSharedPreference> preferenceProvider;

  public VFCommunityModule_ProvideRetrofitFactory(VFCommunityModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider,
      Provider<AppSharedPreference> preferenceProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves Gson, then the client, then preferences, left to right, and calls the module method
    // anew each time. The result passes through Preconditions.checkNotNullFromProvides inside provideRetrofit.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get(), preferenceProvider.get());
  }

  public static VFCommunityModule_ProvideRetrofitFactory create(VFCommunityModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider, Provider<AppSharedPreference> preferenceProvider) {
    return new VFCommunityModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider, preferenceProvider);
  }

  public static Retrofit provideRetrofit(VFCommunityModule instance, Gson gson,
      OkHttpClient client, AppSharedPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, client, preference));
  }
}
