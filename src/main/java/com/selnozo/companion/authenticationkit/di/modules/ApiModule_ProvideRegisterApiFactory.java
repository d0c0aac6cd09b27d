/*
 * Turns a Retrofit into a RegisterApi for injection through ApiModule.provideRegisterApi, with the
 * Retrofit fetched from the injected provider each time get() runs. No instance is held between
 * calls.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.RegisterApi;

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
public final class ApiModule_ProvideRegisterApiFactory implements Factory<RegisterApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as they are; a null provider would only surface as a
   * NullPointerException at get().
   */
  public ApiModule_ProvideRegisterApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideRegisterApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRegisterApiFactory(module, retrofitProvider);
  }

  /**
   * Public and static so the module method can be called with a ready Retrofit and no factory
   * object; the null check still applies.
   */
  public static RegisterApi provideRegisterApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterApi(retrofit));
  }

  @Override
  public RegisterApi get() {
    return provideRegisterApi(module, retrofitProvider.get());
  }
}
