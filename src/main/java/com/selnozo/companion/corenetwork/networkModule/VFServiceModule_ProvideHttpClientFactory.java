/*
 * Dagger factory that builds the OkHttp client for VFServiceModule from four plain Interceptor
 * bindings, an Authenticator, a ModifyExceptionInterceptor and a ModifyPathSegmentInterceptor. The
 * qualifier metadata records Named, ForTimeout, ForLogging and Authenticator, the qualifiers that
 * keep bindings of the same type apart, and the constructor stores each provider by its position.
 * get() resolves all seven dependencies and forwards them to the static provideHttpClient, which
 * calls module.provideHttpClient in the same argument order.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.interceptor.ModifyPathSegmentInterceptor;
import com.selnozo.companion.error.interceptor.ModifyExceptionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForTimeout", "com.selnozo.companion.corenetwork.qualifier.ForLogging", "com.selnozo.companion.corenetwork.qualifier.Authenticator"})
@DaggerGenerated
public final class VFServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final VFServiceModule module;

  // The four Interceptor providers share one type, so only their position tells them apart;
  // swapping two constructor arguments would still compile but would hand the module the wrong
  // interceptors.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  private final Provider<Interceptor> fourthInterceptorProvider;

  // This field is okhttp3.Authenticator, not the qualifier annotation with the same simple name
  // that appears in the metadata.
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<ModifyExceptionInterceptor> exceptionInterceptorProvider;

  private final Provider<ModifyPathSegmentInterceptor> pathSegmentInterceptorProvider;

  public VFServiceModule_ProvideHttpClientFactory(VFServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Authenticator> authenticatorProvider, Provider<ModifyExceptionInterceptor> exceptionInterceptorProvider, Provider<ModifyPathSegmentInterceptor> pathSegmentInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.exceptionInterceptorProvider = exceptionInterceptorProvider;
    this.pathSegmentInterceptorProvider = pathSegmentInterceptorProvider;
  }

  // create only forwards to the constructor; neither of them checks the providers for null.
  public static VFServiceModule_ProvideHttpClientFactory create(VFServiceModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Authenticator> authenticatorProvider, Provider<ModifyExceptionInterceptor> exceptionInterceptorProvider, Provider<ModifyPathSegmentInterceptor> pathSegmentInterceptorProvider) {
    return new VFServiceModule_ProvideHttpClientFactory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, authenticatorProvider, exceptionInterceptorProvider, pathSegmentInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(VFServiceModule module, Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor, Interceptor fourthInterceptor,
      Authenticator authenticator, ModifyExceptionInterceptor exceptionInterceptor,
      ModifyPathSegmentInterceptor pathSegmentInterceptor) {
    // The argument order here must match the module method's parameter list exactly, and a null
    // return from the module becomes a NullPointerException instead of a null client.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient(firstInterceptor, secondInterceptor,
        thirdInterceptor, fourthInterceptor, authenticator, exceptionInterceptor, pathSegmentInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // All seven providers are queried in declaration order on every call. Nothing is kept between
    // calls, so each get() runs the module method again.
    return provideHttpClient(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), authenticatorProvider.get(), exceptionInterceptorProvider.get(), pathSegmentInterceptorProvider.get());
  }
}
