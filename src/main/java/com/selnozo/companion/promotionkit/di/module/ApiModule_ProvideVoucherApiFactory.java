package com.selnozo.companion.promotionkit.di.module;

import com.selnozo.companion.promotionkit.data.api.VoucherApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideVoucherApiFactory implements Factory<VoucherApi> {
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public VoucherApi get() {
    // A Retrofit is taken from the provider on every get(); this factory caches nothing.
    return provideVoucherApi(module, retrofitProvider.get());
  }

  /**
   * Static, so code holding a module and a Retrofit can get the API without a factory; the result
   * passes Preconditions.d before the cast.
   */
  public static VoucherApi provideVoucherApi(ApiModule instance, Retrofit retrofit) {
    return (VoucherApi) Preconditions.checkNotNullFromProvides(instance.provideVoucherApi(retrofit));
  }
}
