/*
 * Builds the ActionApi binding for Dagger. On each call, get pulls a Retrofit from the injected
 * provider, hands it to ApiModule.provideActionApi and rejects a null result.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.domain.api.ActionApi;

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
public final class ApiModule_ProvideActionApiFactory implements Factory<ActionApi> {
  /**
   * The module instance whose provideActionApi builds the API. It comes from the caller of create
   * and is kept for every later get.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideActionApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActionApi get() {
    return provideActionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideActionApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideActionApiFactory(module, retrofitProvider);
  }

  /**
   * A static entry point that works without a factory object. checkNotNullFromProvides throws if
   * the module returns null, so callers never receive a null ActionApi.
   */
  public static ActionApi provideActionApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionApi(retrofit));
  }
}
