/*
 * Supplies TelltalesApi objects to a Dagger graph by delegating to the provideTelltalesApi method
 * of the stored ApiModule. A Retrofit object is resolved from the provider on each get() call and
 * passed to that method.
 */
package com.selnozo.companion.serviceskit.domain.di.modules;

import com.selnozo.companion.serviceskit.data.api.TelltalesApi;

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
public final class ApiModule_ProvideTelltalesApiFactory implements Factory<TelltalesApi> {
  // The same ApiModule object serves every get() call.
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTelltalesApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelltalesApi get() {
    return proxyProvideTelltalesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideTelltalesApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTelltalesApiFactory(module, retrofitProvider);
  }

  // Callable without the factory when both the module and Retrofit are at hand.
  // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
  public static TelltalesApi proxyProvideTelltalesApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelltalesApi(retrofit));
  }
}
