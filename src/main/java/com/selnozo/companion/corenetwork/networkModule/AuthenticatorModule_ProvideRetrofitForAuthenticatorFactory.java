/*
 * Assembles the Retrofit instance bound under the Authenticator qualifier. It resolves a base URL
 * String, a Gson and an OkHttpClient, then lets
 * AuthenticatorModule.provideRetrofitForAuthenticator build the result. Each get() reads all three
 * providers afresh, so the result reflects whatever those bindings supply at that moment. This
 * class caches no Retrofit.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@DaggerGenerated
public final class AuthenticatorModule_ProvideRetrofitForAuthenticatorFactory implements Factory<Retrofit> {
  private final AuthenticatorModule module;

  /**
   * The base URL arrives as a plain String, and this factory passes it on unchecked, leaving any
   * checking to the module method.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public AuthenticatorModule_ProvideRetrofitForAuthenticatorFactory(AuthenticatorModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  public static AuthenticatorModule_ProvideRetrofitForAuthenticatorFactory create(AuthenticatorModule module, Provider<String> baseUrlProvider, Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new AuthenticatorModule_ProvideRetrofitForAuthenticatorFactory(module, baseUrlProvider, gsonProvider, clientProvider);
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForAuthenticator(module, baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static Retrofit provideRetrofitForAuthenticator(AuthenticatorModule instance, String baseUrl,
      Gson gson, OkHttpClient client) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitForAuthenticator(baseUrl, gson, client));
  }
}
