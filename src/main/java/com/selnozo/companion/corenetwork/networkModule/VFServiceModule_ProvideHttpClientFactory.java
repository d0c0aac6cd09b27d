package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.interceptor.ModifyPathSegmentInterceptor;
import com.selnozo.companion.error.interceptor.ModifyExceptionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VFServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private VFServiceModule module;

  /**
   * The four interceptor providers share one type, so only their position tells them apart; keep
   * this order matched to the parameter order of provideHttpClient.
   */
  private Provider<Interceptor> firstInterceptorProvider;

  private Provider<Interceptor> secondInterceptorProvider;

  private Provider<Interceptor> thirdInterceptorProvider;

  private Provider<Interceptor> fourthInterceptorProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<ModifyExceptionInterceptor> exceptionInterceptorProvider;

  private Provider<ModifyPathSegmentInterceptor> pathSegmentInterceptorProvider;

  public static OkHttpClient proxyProvideHttpClient(VFServiceModule module, Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor, Interceptor fourthInterceptor,
      Authenticator authenticator, ModifyExceptionInterceptor exceptionInterceptor,
      ModifyPathSegmentInterceptor pathSegmentInterceptor) {
    return (OkHttpClient) Preconditions.d(module.provideHttpClient(firstInterceptor, secondInterceptor,
        thirdInterceptor, fourthInterceptor, authenticator, exceptionInterceptor, pathSegmentInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Every provider is resolved on each get, in argument order, and the result goes straight to
    // the module; no client is kept here between calls.
    return proxyProvideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), authenticatorProvider.get(), exceptionInterceptorProvider.get(), pathSegmentInterceptorProvider.get());
  }
}
