/*
 * Creates VFOwnerManualModule's OkHttpClient from two Interceptors resolved in order and passed to
 * provideHttpClientForOwnerManual, and checks that the result is not null.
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
 * Named and ForLogging qualifiers are recorded. As with the Guest client, no ForTimeout appears.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class VFOwnerManualModule_ProvideHttpClientForOwnerManualFactory implements Factory<OkHttpClient> {
  private final VFOwnerManualModule module;

  // Passed as the module's first interceptor argument.
  private final Provider<Interceptor> firstInterceptorProvider;

  // Passed second. Swapping the two providers in the constructor swaps what the module receives.
  private final Provider<Interceptor> secondInterceptorProvider;

  public VFOwnerManualModule_ProvideHttpClientForOwnerManualFactory(VFOwnerManualModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  public static VFOwnerManualModule_ProvideHttpClientForOwnerManualFactory create(VFOwnerManualModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider) {
    return new VFOwnerManualModule_ProvideHttpClientForOwnerManualFactory(module, firstInterceptorProvider, secondInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched on every call; the Singleton metadata does not make this class
    // reuse a client.
    return provideHttpClientForOwnerManual(module, firstInterceptorProvider.get(), secondInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForOwnerManual(VFOwnerManualModule instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor) {
    // Throws NullPointerException for a null client from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientForOwnerManual(firstInterceptor, secondInterceptor));
  }
}
