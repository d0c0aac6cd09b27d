/*
 * Yields the base URL String used by the Authenticator path, taken from an INetworkConfig through
 * BaseNetworkModule.provideBaseUrlForAuthenticator. It is unscoped, so each get() runs the module
 * method again. The Authenticator qualifier is what separates this String from the Auth0 URL and
 * the Named ones.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.INetworkConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@DaggerGenerated
public final class BaseNetworkModule_ProvideBaseUrlForAuthenticatorFactory implements Factory<String> {
  private final BaseNetworkModule module;

  /**
   * Looked up once per get(), and only to feed the module method.
   */
  private final Provider<INetworkConfig> configProvider;

  public BaseNetworkModule_ProvideBaseUrlForAuthenticatorFactory(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static BaseNetworkModule_ProvideBaseUrlForAuthenticatorFactory create(BaseNetworkModule module, Provider<INetworkConfig> configProvider) {
    return new BaseNetworkModule_ProvideBaseUrlForAuthenticatorFactory(module, configProvider);
  }

  @Override
  public String get() {
    return provideBaseUrlForAuthenticator(module, configProvider.get());
  }

  public static String provideBaseUrlForAuthenticator(BaseNetworkModule instance,
      INetworkConfig config) {
    // Throws a NullPointerException when the module yields null instead of a URL.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlForAuthenticator(config));
  }
}
