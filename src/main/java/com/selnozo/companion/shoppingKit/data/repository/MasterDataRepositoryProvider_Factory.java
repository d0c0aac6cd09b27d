/*
 * Builds a MasterDataRepositoryProvider from a MasterDataApi obtained through a provider. The
 * provider is stored once at construction. Each get() resolves it again and passes the result to
 * newInstance, so this factory keeps no repository between calls.
 */
package com.selnozo.companion.shoppingKit.data.repository;

import com.selnozo.companion.shoppingKit.domain.api.MasterDataApi;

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
    // The api is fetched on every call, so whether it is shared depends on the provider passed in.
    return newInstance(masterDataApiProvider.get());
  }

  public static MasterDataRepositoryProvider_Factory create(Provider<MasterDataApi> masterDataApiProvider) {
    return new MasterDataRepositoryProvider_Factory(masterDataApiProvider);
  }

  public static MasterDataRepositoryProvider newInstance(MasterDataApi masterDataApi) {
    return new MasterDataRepositoryProvider(masterDataApi);
  }
}
