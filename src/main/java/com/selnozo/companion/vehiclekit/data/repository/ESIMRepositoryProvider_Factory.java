/*
 * Builds ESIMRepositoryProvider objects for Dagger from a single ESIMApi provider: create() wraps
 * the provider, and get() passes its current value to newInstance().
 */
package com.selnozo.companion.vehiclekit.data.repository;

import com.selnozo.companion.vehiclekit.domain.api.ESIMApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ESIMRepositoryProvider_Factory implements Factory<ESIMRepositoryProvider> {
  private final Provider<ESIMApi> apiProvider;

  public ESIMRepositoryProvider_Factory(Provider<ESIMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ESIMRepositoryProvider get() {
    // Asks the provider again on every call and builds a new repository each time, keeping nothing
    // between calls.
    return newInstance(apiProvider.get());
  }

  public static ESIMRepositoryProvider_Factory create(Provider<ESIMApi> apiProvider) {
    return new ESIMRepositoryProvider_Factory(apiProvider);
  }

  // Lets a caller build the repository directly from an ESIMApi it already holds, without any
  // provider.
  public static ESIMRepositoryProvider newInstance(ESIMApi api) {
    return new ESIMRepositoryProvider(api);
  }
}
