/*
 * Supplies a DrivingTrendApi to the dependency graph by asking ApiModule to build it from a
 * Retrofit instance. The Retrofit comes from a provider that is read only when get() runs. The
 * module's result must pass a non-null check before it is returned.
 */
package com.selnozo.companion.vehiclekit.di.modules;

import com.selnozo.companion.vehiclekit.domain.api.DrivingTrendApi;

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
public final class ApiModule_ProvideDrivingTrendApiFactory implements Factory<DrivingTrendApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDrivingTrendApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiModule_ProvideDrivingTrendApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDrivingTrendApiFactory(module, retrofitProvider);
  }

  public static DrivingTrendApi provideDrivingTrendApi(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDrivingTrendApi(retrofit));
  }

  @Override
  public DrivingTrendApi get() {
    // Each call fetches a Retrofit and invokes the module again, and nothing is cached in this
    // class.
    return provideDrivingTrendApi(module, retrofitProvider.get());
  }
}
