/*
 * Supplies the AuthInternalApi used for the authenticator. get() pulls a Retrofit from
 * retrofitProvider on every call and hands it, with the ApiModule, to the static proxy, which
 * callers may also use directly.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.AuthInternalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@DaggerGenerated
public final class ApiModule_ProvideAuthInternalApiForAuthenticatorFactory implements Factory<AuthInternalApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthInternalApiForAuthenticatorFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthInternalApi get() {
    return proxyProvideAuthInternalApiForAuthenticator(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthInternalApiForAuthenticatorFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthInternalApiForAuthenticatorFactory(module, retrofitProvider);
  }

  public static AuthInternalApi proxyProvideAuthInternalApiForAuthenticator(ApiModule instance,
      Retrofit retrofit) {
    // ApiModule does the building, and its result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInternalApiForAuthenticator(retrofit));
  }
}
