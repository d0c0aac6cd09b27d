/*
 * Supplies CustomerSupportInfoApi instances. get() pulls a Retrofit from retrofitProvider on every
 * call and passes it, with the ApiModule, to the static proxy, which callers may also use
 * directly.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.CustomerSupportInfoApi;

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
public final class ApiModule_ProvideCustomerSupportInfoApiFactory implements Factory<CustomerSupportInfoApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCustomerSupportInfoApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerSupportInfoApi get() {
    return provideCustomerSupportInfoApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCustomerSupportInfoApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCustomerSupportInfoApiFactory(module, retrofitProvider);
  }

  public static CustomerSupportInfoApi provideCustomerSupportInfoApi(ApiModule instance,
      Retrofit retrofit) {
    // ApiModule.provideCustomerSupportInfoApi builds the API, and the result goes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportInfoApi(retrofit));
  }
}
