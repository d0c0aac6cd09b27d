/*
 * Dagger factory that builds the OkHttp client for W3wServiceModule from two plain Interceptor
 * bindings and a W3wInterceptor. Its metadata lists the W3wService, ForTimeout and ForLogging
 * qualifiers, which select among bindings of the same type. get() resolves the three dependencies
 * and passes them to the static provideHttpClient, which calls module.provideHttpClient.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.interceptor.W3wInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.selnozo.companion.corenetwork.qualifier.W3wService", "com.selnozo.companion.corenetwork.qualifier.ForTimeout", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class W3wServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final W3wServiceModule module;

  // The first two providers share the Interceptor type, so the constructor argument position is
  // the only thing that keeps them apart.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  // This one is injected as its concrete W3wInterceptor type rather than as a qualified
  // Interceptor.
  private final Provider<W3wInterceptor> w3wInterceptorProvider;

  public W3wServiceModule_ProvideHttpClientFactory(W3wServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<W3wInterceptor> w3wInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.w3wInterceptorProvider = w3wInterceptorProvider;
  }

  public static W3wServiceModule_ProvideHttpClientFactory create(W3wServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<W3wInterceptor> w3wInterceptorProvider) {
    return new W3wServiceModule_ProvideHttpClientFactory(module, firstInterceptorProvider, secondInterceptorProvider, w3wInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(W3wServiceModule module, Interceptor firstInterceptor,
      Interceptor secondInterceptor, W3wInterceptor w3wInterceptor) {
    // Arguments pass to the module in the same order they arrive, and a null client is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(firstInterceptor, secondInterceptor, w3wInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all three providers and invokes the module again; this class does no
    // caching.
    return provideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), w3wInterceptorProvider.get());
  }
}
