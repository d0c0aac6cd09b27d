/*
 * Produces the SotaEContractApi binding by asking ApiModule to build it from a Retrofit instance.
 * get fetches Retrofit from its provider on each call and routes it through the static method.
 * That method passes the module's result through Preconditions.checkNotNullFromProvides.
 */
package com.selnozo.companion.shoppingKit.domain.di.modules;

import com.selnozo.companion.shoppingKit.domain.api.SotaEContractApi;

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
public final class ApiModule_ProvideSotaEContractApiFactory implements Factory<SotaEContractApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSotaEContractApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SotaEContractApi get() {
    return provideSotaEContractApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSotaEContractApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSotaEContractApiFactory(module, retrofitProvider);
  }

  /**
   * Static form that takes the module instance explicitly, so it can be called without a factory
   * object.
   */
  public static SotaEContractApi provideSotaEContractApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSotaEContractApi(retrofit));
  }
}
