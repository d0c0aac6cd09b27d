/*
 * Supplies PromotionApi objects to Dagger. On each get() it pulls a Retrofit from the held
 * provider and passes it, with the stored module, to the static providePromotionApi, which asks
 * ApiModule for the API. The factory caches nothing, so every get() repeats both the Retrofit
 * lookup and the module call.
 */
package com.selnozo.companion.promotionkit.di.module;

import com.selnozo.companion.promotionkit.data.api.PromotionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvidePromotionApiFactory implements Factory<PromotionApi> {
  private final ApiModule module;

  /**
   * Resolved lazily: retrofitProvider.get() runs inside each get(), never at construction, so
   * building the factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidePromotionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromotionApi get() {
    return providePromotionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidePromotionApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidePromotionApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so code holding a module and a Retrofit can get the API without a factory; the
   * module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static PromotionApi providePromotionApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionApi(retrofit));
  }
}
