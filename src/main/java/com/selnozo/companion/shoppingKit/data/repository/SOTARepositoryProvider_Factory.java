/*
 * Supplies SOTARepositoryProvider objects built from a SotaApi. Calling get() asks the stored
 * provider for the api, then passes it to newInstance, which runs the constructor.
 */
package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.shoppingKit.domain.api.SotaApi;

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
public final class SOTARepositoryProvider_Factory implements Factory<SOTARepositoryProvider> {
  private final Provider<SotaApi> sotaApiProvider;

  public SOTARepositoryProvider_Factory(Provider<SotaApi> sotaApiProvider) {
    this.sotaApiProvider = sotaApiProvider;
  }

  @Override
  public SOTARepositoryProvider get() {
    // Each call yields a separate repository, even when the provider returns the same api each
    // time.
    return newInstance(sotaApiProvider.get());
  }

  public static SOTARepositoryProvider_Factory create(Provider<SotaApi> sotaApiProvider) {
    return new SOTARepositoryProvider_Factory(sotaApiProvider);
  }

  // Skips the provider, for callers that already hold an api.
  public static SOTARepositoryProvider newInstance(SotaApi sotaApi) {
    return new SOTARepositoryProvider(sotaApi);
  }
}
