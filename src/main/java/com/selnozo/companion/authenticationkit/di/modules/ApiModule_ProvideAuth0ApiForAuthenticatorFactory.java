/*
 * Builds the Auth0Api bound under the Authenticator qualifier. The qualifier keeps it apart from
 * the Auth0Service-tagged Auth0Api of the sibling factory, even though both come from ApiModule
 * and a Retrofit. The Retrofit handed in is whatever the injected provider yields, and the module
 * method decides how the API is made.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Authenticator")
@ScopeMetadata
public final class ApiModule_ProvideAuth0ApiForAuthenticatorFactory implements Factory<Auth0Api> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuth0ApiForAuthenticatorFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideAuth0ApiForAuthenticatorFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuth0ApiForAuthenticatorFactory(module, retrofitProvider);
  }

  public static Auth0Api provideAuth0ApiForAuthenticator(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException when provideAuth0ApiForAuthenticator returns null, so callers
    // never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0ApiForAuthenticator(retrofit));
  }

  @Override
  public Auth0Api get() {
    // Retrofit is fetched on every call.
    return provideAuth0ApiForAuthenticator(module, retrofitProvider.get());
  }
}
