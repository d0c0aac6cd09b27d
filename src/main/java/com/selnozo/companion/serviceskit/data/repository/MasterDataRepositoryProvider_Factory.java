/*
 * Supplies MasterDataRepositoryProvider objects to a Dagger graph from one MasterDataApi provider.
 * The object that create() returns keeps that provider, and each get() resolves it and builds a
 * new repository through newInstance.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.MasterDataApi;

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
public final class MasterDataRepositoryProvider_Factory implements Factory<MasterDataRepositoryProvider> {
  private final Provider<MasterDataApi> masterDataApiProvider;

  public MasterDataRepositoryProvider_Factory(Provider<MasterDataApi> masterDataApiProvider) {
    this.masterDataApiProvider = masterDataApiProvider;
  }

  @Override
  public MasterDataRepositoryProvider get() {
    return newInstance(masterDataApiProvider.get());
  }

  public static MasterDataRepositoryProvider_Factory create(Provider<MasterDataApi> masterDataApiProvider) {
    return new MasterDataRepositoryProvider_Factory(masterDataApiProvider);
  }

  // Usable on its own when the caller already holds the API, so no provider lookup is needed; the
  // argument goes to the constructor unchanged.
  public static MasterDataRepositoryProvider newInstance(MasterDataApi masterDataApi) {
    return new MasterDataRepositoryProvider(masterDataApi);
  }
}
