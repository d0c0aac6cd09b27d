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
  private ApiModule module;

  private Provider<Retrofit> retrofitProvider;

  @Override
  public CustomerSupportInfoApi get() {
    return proxyProvideCustomerSupportInfoApi(module, retrofitProvider.get());
  }

  public static CustomerSupportInfoApi proxyProvideCustomerSupportInfoApi(ApiModule instance,
      Retrofit retrofit) {
    // ApiModule.provideCustomerSupportInfoApi builds the API, and the result goes through
    // Preconditions.d before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportInfoApi(retrofit));
  }
}
