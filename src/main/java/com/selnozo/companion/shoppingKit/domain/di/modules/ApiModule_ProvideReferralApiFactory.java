/*
 * Produces a ReferralApi from Retrofit through ApiModule.provideReferralApi. get() first resolves
 * Retrofit from its provider, then calls the static helper, which invokes the module and checks
 * the result. create wraps the same two arguments as the constructor.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.domain.api.ReferralApi;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideReferralApiFactory implements Factory<ReferralApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReferralApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApi get() {
    // Retrofit is requested again on every call, and this factory caches neither it nor the api.
    return provideReferralApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideReferralApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideReferralApiFactory(module, retrofitProvider);
  }

  public static ReferralApi provideReferralApi(ApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralApi(retrofit));
  }
}
