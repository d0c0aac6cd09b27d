/*
 * Assembles a Singleton-tagged OkHttpClient for EvServiceModule from two plain Interceptors and an
 * EvInterceptor, passing them to provideHttpClient in a fixed argument order. The parameter names
 * give no hint of which interceptor is which, so the qualifiers on the bindings decide what
 * arrives in each slot.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.interceptor.EvInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForTimeout", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class EvServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final EvServiceModule module;

  // Shares the type Interceptor with the next provider, so only its constructor position makes it
  // the first argument.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  // Typed as the concrete EvInterceptor, so no qualifier is needed to tell it apart from the two
  // Interceptor providers.
  private final Provider<EvInterceptor> evInterceptorProvider;

  public EvServiceModule_ProvideHttpClientFactory(EvServiceModule module,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<EvInterceptor> evInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.evInterceptorProvider = evInterceptorProvider;
  }

  public static EvServiceModule_ProvideHttpClientFactory create(EvServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<EvInterceptor> evInterceptorProvider) {
    return new EvServiceModule_ProvideHttpClientFactory(module, firstInterceptorProvider, secondInterceptorProvider, evInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right: first, then second, then the EvInterceptor.
    return provideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), evInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClient(EvServiceModule instance, Interceptor firstInterceptor,
      Interceptor secondInterceptor, EvInterceptor evInterceptor) {
    // Throws NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(firstInterceptor, secondInterceptor, evInterceptor));
  }
}
