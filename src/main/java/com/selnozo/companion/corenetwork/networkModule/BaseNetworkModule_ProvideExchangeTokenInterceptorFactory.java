/*
 * Supplies the OkHttp Interceptor built by BaseNetworkModule.provideExchangeTokenInterceptor,
 * giving it the app preference store taken from a provider.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.core.base.storage.AppSharedPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.ForExchangeToken")
@DaggerGenerated
public final class BaseNetworkModule_ProvideExchangeTokenInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  private final Provider<AppSharedPreference> preferenceProvider;

  public BaseNetworkModule_ProvideExchangeTokenInterceptorFactory(BaseNetworkModule module, Provider<AppSharedPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  public static BaseNetworkModule_ProvideExchangeTokenInterceptorFactory create(BaseNetworkModule module, Provider<AppSharedPreference> preferenceProvider) {
    return new BaseNetworkModule_ProvideExchangeTokenInterceptorFactory(module, preferenceProvider);
  }

  /**
   * Reads the preference provider on every call and passes the value, with the held module
   * instance, to the static method below.
   */
  @Override
  public Interceptor get() {
    return provideExchangeTokenInterceptor(module, preferenceProvider.get());
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned as the interceptor, so
   * that call decides what actually reaches callers.
   */
  public static Interceptor provideExchangeTokenInterceptor(BaseNetworkModule instance,
      AppSharedPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideExchangeTokenInterceptor(preference));
  }
}
