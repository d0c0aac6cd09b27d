/*
 * Builds the OkHttpClient for the Auth0 service from an Auth0Module instance and three Interceptor
 * providers. get() resolves the first, second and third interceptor in that order and passes them
 * by position to provideHttpClientForAuth0, so the module method's parameter order fixes what each
 * slot means. The QualifierMetadata lists Auth0Service, Named and ForLogging as the qualifiers on
 * this binding and its parameters. The three providers can therefore point to differently
 * qualified interceptor bindings.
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
@QualifierMetadata({"com.selnozo.companion.corenetwork.qualifier.Auth0Service", "javax.inject.Named", "com.selnozo.companion.corenetwork.qualifier.ForLogging"})
@DaggerGenerated
public final class Auth0Module_ProvideHttpClientForAuth0Factory implements Factory<OkHttpClient> {
  private final Auth0Module module;

  // Each interceptor provider is read once per get(). All three share one type, so a change in
  // order between these fields and the module's parameters would swap interceptors without any
  // compile error.
  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  public Auth0Module_ProvideHttpClientForAuth0Factory(Auth0Module module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  public static Auth0Module_ProvideHttpClientForAuth0Factory create(Auth0Module module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    return new Auth0Module_ProvideHttpClientForAuth0Factory(module, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClientForAuth0(module, firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  public static OkHttpClient provideHttpClientForAuth0(Auth0Module instance,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    // A null client from the module fails here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientForAuth0(firstInterceptor, secondInterceptor, thirdInterceptor));
  }
}
