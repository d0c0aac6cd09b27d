package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.RegisterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * RegisterApi factory: the module method runs once per get(), and nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideRegisterApiFactory implements Factory<RegisterApi> {
  private ApiModule module;

  private Provider retrofitProvider;

  /**
   * Callable without a factory instance when the module and Retrofit are already at hand.
   */
  public static RegisterApi provideRegisterApi(ApiModule instance, Retrofit retrofit) {
    return (RegisterApi) Preconditions.checkNotNullFromProvides(instance.provideRegisterApi(retrofit));
  }

  @Override
  public RegisterApi get() {
    return provideRegisterApi(module, (Retrofit) retrofitProvider.get());
  }
}
