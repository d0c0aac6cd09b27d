/*
 * Supplies TelltalesRepositoryProvider objects to a Dagger graph from a single TelltalesApi
 * provider. create() produces the factory that holds the provider. get() resolves it and passes
 * the API to newInstance, which constructs a new repository each time.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.TelltalesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelltalesRepositoryProvider_Factory implements Factory<TelltalesRepositoryProvider> {
  private final Provider<TelltalesApi> telltalesApiProvider;

  public TelltalesRepositoryProvider_Factory(Provider<TelltalesApi> telltalesApiProvider) {
    this.telltalesApiProvider = telltalesApiProvider;
  }

  @Override
  public TelltalesRepositoryProvider get() {
    // An exception thrown by the API provider reaches the caller of get() unchanged, since nothing
    // here catches it.
    return newInstance(telltalesApiProvider.get());
  }

  public static TelltalesRepositoryProvider_Factory create(Provider<TelltalesApi> telltalesApiProvider) {
    return new TelltalesRepositoryProvider_Factory(telltalesApiProvider);
  }

  public static TelltalesRepositoryProvider newInstance(TelltalesApi telltalesApi) {
    return new TelltalesRepositoryProvider(telltalesApi);
  }
}
