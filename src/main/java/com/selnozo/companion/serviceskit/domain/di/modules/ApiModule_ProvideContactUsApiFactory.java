/*
 * Supplies ContactUsApi to Dagger. get() takes a Retrofit from the injected provider and passes
 * it, together with the held ApiModule, to the module's provideContactUsApi. The static create and
 * provideContactUsApi let a component either build this factory or obtain the API directly.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.ContactUsApi;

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
public final class ApiModule_ProvideContactUsApiFactory implements Factory<ContactUsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactUsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactUsApi get() {
    return provideContactUsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideContactUsApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactUsApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
  // ContactUsApi from this path is never null.
  public static ContactUsApi provideContactUsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactUsApi(retrofit));
  }
}
