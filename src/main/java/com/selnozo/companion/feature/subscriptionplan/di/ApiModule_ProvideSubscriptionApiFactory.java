/*
 * Supplies the SubscriptionApi for dependency injection by passing a Retrofit instance from its
 * provider to ApiModule.provideSubscriptionApi. get() goes through the static
 * provideSubscriptionApi method, which applies a null check to the module's result.
 */
package com.selnozo.companion.feature.subscriptionplan.di;

import com.selnozo.companion.feature.subscriptionplan.data.remote.SubscriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSubscriptionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // This factory caches nothing: each get() asks retrofitProvider again and calls the module
    // again.
    return provideSubscriptionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriptionApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionApiFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
  }
}
