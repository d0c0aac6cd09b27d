/*
 * Builds GuestServiceModule's OkHttpClient from two Interceptors fetched from providers in
 * first-then-second order, and rejects a null client.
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

/**
 * Named and ForLogging are recorded. ForTimeout, present on the EvServiceModule client, is absent
 * here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class GuestServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final GuestServiceModule module;

  // Both providers have the same type, so only their order tells them apart. Swapping them in the
  // constructor call would swap the interceptors the module receives.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  public GuestServiceModule_ProvideHttpClientFactory(GuestServiceModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  public static GuestServiceModule_ProvideHttpClientFactory create(GuestServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider) {
    return new GuestServiceModule_ProvideHttpClientFactory(module, firstInterceptorProvider, secondInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // Resolves first, then second, on every call to get().
    return provideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClient(GuestServiceModule instance, Interceptor firstInterceptor,
      Interceptor secondInterceptor) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(firstInterceptor, secondInterceptor));
  }
}
