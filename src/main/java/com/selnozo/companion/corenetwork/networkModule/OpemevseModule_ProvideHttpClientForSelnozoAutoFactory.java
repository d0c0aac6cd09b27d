/*
 * Resolves three Interceptors from separate providers and passes them, in order, to
 * OpemevseModule.provideHttpClientForSelnozoAuto, returning the client only if it is non-null.
 * Each get() pulls all three again, so nothing is shared between calls inside this class.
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
 * Dagger factory for an OkHttpClient named ForSelnozoAuto that is built by OpemevseModule from
 * three interceptors.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class OpemevseModule_ProvideHttpClientForSelnozoAutoFactory implements Factory<OkHttpClient> {
  private final OpemevseModule module;

  // The three Interceptor providers share one type. Their order in the constructor fixes which
  // interceptor the module sees as first, second and third.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  // A third slot appears only in the SelnozoAuto clients; the Guest and owner-manual clients take
  // two interceptors.
  private final Provider<Interceptor> thirdInterceptorProvider;

  public OpemevseModule_ProvideHttpClientForSelnozoAutoFactory(OpemevseModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  public static OpemevseModule_ProvideHttpClientForSelnozoAutoFactory create(OpemevseModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    return new OpemevseModule_ProvideHttpClientForSelnozoAutoFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // Singleton appears only as metadata, so a caller using get() directly gets a new build each
    // time.
    return provideHttpClientForSelnozoAuto(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForSelnozoAuto(OpemevseModule instance, Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientForSelnozoAuto(firstInterceptor, secondInterceptor, thirdInterceptor));
  }
}
