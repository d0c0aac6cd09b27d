package com.selnozo.companion.corenetwork.networkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds the authenticator OkHttpClient from three interceptors.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorModule_ProvideHttpClientForAuthenticatorFactory implements Factory<OkHttpClient> {
  private AuthenticatorModule module;

  private Provider<Interceptor> firstInterceptorProvider;

  private Provider<Interceptor> secondInterceptorProvider;

  private Provider<Interceptor> thirdInterceptorProvider;

  @Override
  public OkHttpClient get() {
    // The first, second and third providers feed the matching parameters of provideOkHttpClient.
    // Changing the order moves interceptors between positions.
    return provideHttpClientForAuthenticator(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForAuthenticator(AuthenticatorModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    return Preconditions.d(instance.provideOkHttpClient(firstInterceptor, secondInterceptor, thirdInterceptor));
  }
}
