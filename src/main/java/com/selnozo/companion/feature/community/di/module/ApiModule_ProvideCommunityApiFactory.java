/*
 * Dagger factory that turns a Retrofit instance into CommunityApi by calling provideCommunityApi
 * on the ApiModule instance it holds.
 */
package com.selnozo.companion.feature.community.di.module;

import com.selnozo.companion.feature.community.data.source.CommunityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.selnozo.companion.feature.community.di.qualifier.VFCommunity")
@DaggerGenerated
public final class ApiModule_ProvideCommunityApiFactory implements Factory<CommunityApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommunityApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunityApi get() {
    // Retrofit is requested from its provider on every call and handed straight to the module
    // method.
    return provideCommunityApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCommunityApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommunityApiFactory(module, retrofitProvider);
  }

  public static CommunityApi provideCommunityApi(ApiModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityApi(retrofit));
  }
}
