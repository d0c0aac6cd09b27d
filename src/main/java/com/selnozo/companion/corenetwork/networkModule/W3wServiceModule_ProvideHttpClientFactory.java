package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.interceptor.W3wInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class W3wServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private W3wServiceModule module;

  /**
   * Two plain Interceptor providers come before the W3wInterceptor one; as they share a type, only
   * argument position keeps them from being swapped.
   */
  private Provider<Interceptor> firstInterceptorProvider;

  private Provider<Interceptor> secondInterceptorProvider;

  private Provider<W3wInterceptor> w3wInterceptorProvider;

  public static OkHttpClient proxyProvideHttpClient(W3wServiceModule module, Interceptor firstInterceptor,
      Interceptor secondInterceptor, W3wInterceptor w3wInterceptor) {
    return (OkHttpClient) Preconditions.d(module.provideHttpClient(firstInterceptor, secondInterceptor, w3wInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), w3wInterceptorProvider.get());
  }
}
