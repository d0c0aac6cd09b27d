/*
 * Produces the okhttp Interceptor qualified ForLogging by handing a BuildConfigManager to
 * BaseNetworkModule.provideLoggingInterceptor.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.core.managers.BuildConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * The ForLogging qualifier separates this Interceptor from the Named Interceptor bindings in these
 * modules, since they all share the type Interceptor.
 */
@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.ForLogging")
@DaggerGenerated
public final class BaseNetworkModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  /**
   * The manager is fetched from this provider inside get(), not when the factory is constructed.
   */
  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  public BaseNetworkModule_ProvideLoggingInterceptorFactory(BaseNetworkModule module,
      Provider<BuildConfigManager> buildConfigManagerProvider) {
    this.module = module;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
  }

  public static BaseNetworkModule_ProvideLoggingInterceptorFactory create(BaseNetworkModule module, Provider<BuildConfigManager> buildConfigManagerProvider) {
    return new BaseNetworkModule_ProvideLoggingInterceptorFactory(module, buildConfigManagerProvider);
  }

  @Override
  public Interceptor get() {
    // Unscoped, so each call hands the module a fresh request and may yield a different
    // Interceptor object.
    return provideLoggingInterceptor(module, buildConfigManagerProvider.get());
  }

  public static Interceptor provideLoggingInterceptor(BaseNetworkModule instance,
      BuildConfigManager buildConfigManager) {
    // A null Interceptor from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor(buildConfigManager));
  }
}
