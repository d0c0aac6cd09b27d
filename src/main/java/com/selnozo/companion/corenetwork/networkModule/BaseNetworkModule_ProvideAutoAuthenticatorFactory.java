/*
 * Provides the okhttp3 Authenticator tagged with the Authenticator qualifier, built by
 * BaseNetworkModule.provideAutoAuthenticator from an ITokenRefresher. OkHttp consults an
 * Authenticator when a response demands authentication, so this is where the token refresher
 * enters the HTTP stack. The factory itself only resolves the refresher and passes it on.
 */
package com.selnozo.companion.corenetwork.networkModule;

import com.selnozo.companion.corenetwork.config.ITokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Authenticator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@DaggerGenerated
public final class BaseNetworkModule_ProvideAutoAuthenticatorFactory implements Factory<Authenticator> {
  private final BaseNetworkModule module;

  /**
   * The refresher is fetched on every get() and not at construction, so resolving it waits until
   * an authenticator is requested.
   */
  private final Provider<ITokenRefresher> refresherProvider;

  public BaseNetworkModule_ProvideAutoAuthenticatorFactory(BaseNetworkModule module, Provider<ITokenRefresher> refresherProvider) {
    this.module = module;
    this.refresherProvider = refresherProvider;
  }

  public static BaseNetworkModule_ProvideAutoAuthenticatorFactory create(BaseNetworkModule module, Provider<ITokenRefresher> refresherProvider) {
    return new BaseNetworkModule_ProvideAutoAuthenticatorFactory(module, refresherProvider);
  }

  @Override
  public Authenticator get() {
    return provideAutoAuthenticator(module, refresherProvider.get());
  }

  public static Authenticator provideAutoAuthenticator(BaseNetworkModule instance,
      ITokenRefresher refresher) {
    // A null from the module fails at once here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoAuthenticator(refresher));
  }
}
