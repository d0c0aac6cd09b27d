/*
 * Hands VoucherApi instances to Dagger by asking the stored ApiModule to build one from a Retrofit
 * fetched through retrofitProvider. get() is the instance path for the graph, while create and the
 * static provideVoucherApi let callers build the factory or the API directly. Nothing is kept
 * here, so each get() makes a new module call.
 */
package com.selnozo.companion.promotionkit.di.module;

import com.selnozo.companion.promotionkit.data.api.VoucherApi;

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
public final class ApiModule_ProvideVoucherApiFactory implements Factory<VoucherApi> {
  private final ApiModule module;

  /**
   * Queried on every get(), so the Retrofit used is whatever this provider yields at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideVoucherApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoucherApi get() {
    return provideVoucherApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideVoucherApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideVoucherApiFactory(module, retrofitProvider);
  }

  /**
   * Static, so code holding a module and a Retrofit can get the API without a factory; the result
   * passes Preconditions.checkNotNullFromProvides.
   */
  public static VoucherApi provideVoucherApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoucherApi(retrofit));
  }
}
