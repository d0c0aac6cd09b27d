/*
 * Builds the OkHttpClient for the Authenticator path by resolving three Interceptor providers and
 * handing them, in field order, to AuthenticatorModule.provideHttpClientForAuthenticator. All
 * three providers have the same Java type, so only the order of arguments tells them apart. The
 * QualifierMetadata records Authenticator, Named and ForLogging as the qualifiers involved. The
 * factory keeps the module and the providers but no client, so every get() asks the module for a
 * new OkHttpClient.
 */
package com.selnozo.companion.corenetwork.networkModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.selnozo.companion.corenetwork.qualifier.Authenticator", "javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class AuthenticatorModule_ProvideHttpClientForAuthenticatorFactory implements Factory<OkHttpClient> {
  private final AuthenticatorModule module;

  // First argument to the module method; keep it in step with that method's first parameter,
  // because swapping providers of the same type compiles without error.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  public AuthenticatorModule_ProvideHttpClientForAuthenticatorFactory(AuthenticatorModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  public static AuthenticatorModule_ProvideHttpClientForAuthenticatorFactory create(AuthenticatorModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    return new AuthenticatorModule_ProvideHttpClientForAuthenticatorFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // Interceptors are fetched left to right, so if those providers create instances, they do so
    // in first, second, third order.
    return provideHttpClientForAuthenticator(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForAuthenticator(AuthenticatorModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientForAuthenticator(firstInterceptor, secondInterceptor, thirdInterceptor));
  }
}
