/*
 * Provides SettingApi by handing a Retrofit from its provider to ApiModule.provideSettingApi,
 * keeping no result between calls.
 */
package com.selnozo.companion.authenticationkit.di.modules;

import com.selnozo.companion.authenticationkit.domain.api.SettingApi;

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
public final class ApiModule_ProvideSettingApiFactory implements Factory<SettingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSettingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideSettingApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSettingApiFactory(module, retrofitProvider);
  }

  public static SettingApi provideSettingApi(ApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingApi(retrofit));
  }

  @Override
  public SettingApi get() {
    // The provider is read first, so a failure getting Retrofit stops the call before the module
    // is touched.
    return provideSettingApi(module, retrofitProvider.get());
  }
}
