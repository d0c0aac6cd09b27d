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
 * Builds the Auth0 OkHttpClient from three interceptors.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Auth0Module_ProvideHttpClientForAuth0Factory implements Factory<OkHttpClient> {
  private Auth0Module module;

  private Provider<Interceptor> firstInterceptorProvider;

  private Provider<Interceptor> secondInterceptorProvider;

  private Provider<Interceptor> thirdInterceptorProvider;

  @Override
  public OkHttpClient get() {
    // The provider-to-parameter order here is first, second, then third. Swapping providers
    // changes which interceptor fills each parameter of provideOkHttpClient.
    return provideHttpClientForAuth0(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForAuth0(Auth0Module instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    return Preconditions.d(instance.provideOkHttpClient(firstInterceptor, secondInterceptor, thirdInterceptor));
  }
}
