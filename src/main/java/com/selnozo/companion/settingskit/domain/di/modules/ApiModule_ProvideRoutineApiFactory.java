/*
 * Builds the RoutineApi binding for Dagger. Each get resolves Retrofit through the provider,
 * passes it to ApiModule.provideRoutineApi and refuses a null result.
 */
package com.selnozo.companion.settingskit.domain.di.modules;

import com.selnozo.companion.settingskit.domain.api.RoutineApi;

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
public final class ApiModule_ProvideRoutineApiFactory implements Factory<RoutineApi> {
  /**
   * The module that does the construction. It is fixed at create time and reused on every get.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRoutineApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoutineApi get() {
    return provideRoutineApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRoutineApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRoutineApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called statically without an instance. A null from provideRoutineApi makes
   * checkNotNullFromProvides throw instead of passing null on, so consumers can rely on a non-null
   * RoutineApi.
   */
  public static RoutineApi provideRoutineApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutineApi(retrofit));
  }
}
