/*
 * Provides DataSyncApi to Dagger by pairing the stored ApiModule with a Retrofit taken from the
 * provider. The work happens in the static provideDataSyncApi, which get() calls, and which
 * callers holding a module and Retrofit can also use without a factory.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.DataSyncApi;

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
public final class ApiModule_ProvideDataSyncApiFactory implements Factory<DataSyncApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDataSyncApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // A new Retrofit is requested and the module method runs on every call; this class caches
  // nothing between calls.
  @Override
  public DataSyncApi get() {
    return provideDataSyncApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDataSyncApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDataSyncApiFactory(module, retrofitProvider);
  }

  public static DataSyncApi provideDataSyncApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSyncApi(retrofit));
  }
}
