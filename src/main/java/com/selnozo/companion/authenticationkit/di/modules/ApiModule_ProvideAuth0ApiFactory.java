/*
 * Supplies an Auth0Api for the binding tagged with the Auth0Service qualifier by handing a
 * Retrofit from its provider to the module's provideAuth0Api method. The factory keeps no built
 * instance, so each get() asks the module again.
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
@QualifierMetadata("com.selnozo.companion.corenetwork.qualifier.Auth0Service")
@ScopeMetadata
public final class ApiModule_ProvideAuth0ApiFactory implements Factory<Auth0Api> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuth0ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideAuth0ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuth0ApiFactory(module, retrofitProvider);
  }

  public static Auth0Api provideAuth0Api(ApiModule instance, Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0Api(retrofit));
  }

  @Override
  public Auth0Api get() {
    // Delegates to the static method so the null check covers this path as well.
    return provideAuth0Api(module, retrofitProvider.get());
  }
}
