/*
 * Supplies RsaRepositoryProvider objects to a Dagger graph, each built around the RsaApi that its
 * stored provider returns. get() resolves that provider and goes through newInstance, creating a
 * new repository per call.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.RsaApi;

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
public final class RsaRepositoryProvider_Factory implements Factory<RsaRepositoryProvider> {
  private final Provider<RsaApi> rsaApiProvider;

  public RsaRepositoryProvider_Factory(Provider<RsaApi> rsaApiProvider) {
    this.rsaApiProvider = rsaApiProvider;
  }

  @Override
  public RsaRepositoryProvider get() {
    return newInstance(rsaApiProvider.get());
  }

  public static RsaRepositoryProvider_Factory create(Provider<RsaApi> rsaApiProvider) {
    return new RsaRepositoryProvider_Factory(rsaApiProvider);
  }

  // Plain constructor call for callers that already hold an RsaApi and need no provider.
  public static RsaRepositoryProvider newInstance(RsaApi rsaApi) {
    return new RsaRepositoryProvider(rsaApi);
  }
}
