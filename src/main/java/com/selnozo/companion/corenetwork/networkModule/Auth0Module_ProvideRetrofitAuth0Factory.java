/*
 * Assembles the Retrofit instance for the Auth0 service from a base URL String, a Gson and an
 * OkHttpClient, and leaves the actual build to Auth0Module.provideRetrofitAuth0. Each get()
 * resolves all three providers in argument order and passes the values straight to the module. No
 * Retrofit is kept, so every call asks the module again.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Auth0Service")
@DaggerGenerated
public final class Auth0Module_ProvideRetrofitAuth0Factory implements Factory<Retrofit> {
  private final Auth0Module module;

  /**
   * The string is whatever the bound base-URL provider returns, and this factory does not check
   * it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public Auth0Module_ProvideRetrofitAuth0Factory(Auth0Module module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static Auth0Module_ProvideRetrofitAuth0Factory create(Auth0Module module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new Auth0Module_ProvideRetrofitAuth0Factory(module, baseUrlProvider, gsonProvider, clientProvider);
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAuth0(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static Retrofit provideRetrofitAuth0(Auth0Module instance, String baseUrl, Gson gson,
      OkHttpClient client) {
    // A null Retrofit from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitAuth0(baseUrl, gson, client));
  }
}
