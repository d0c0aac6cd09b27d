/*
 * Supplies DataSyncRepositoryProvider objects to a Dagger graph, built around the DataSyncApi that
 * its single provider yields. create() wraps the provider, and get() resolves it and calls
 * newInstance, so each get() returns a newly built repository.
 */
package com.selnozo.companion.serviceskit.data.repository;

import com.selnozo.companion.serviceskit.data.api.DataSyncApi;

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
public final class DataSyncRepositoryProvider_Factory implements Factory<DataSyncRepositoryProvider> {
  private final Provider<DataSyncApi> dataSyncApiProvider;

  public DataSyncRepositoryProvider_Factory(Provider<DataSyncApi> dataSyncApiProvider) {
    this.dataSyncApiProvider = dataSyncApiProvider;
  }

  @Override
  public DataSyncRepositoryProvider get() {
    return newInstance(dataSyncApiProvider.get());
  }

  public static DataSyncRepositoryProvider_Factory create(Provider<DataSyncApi> dataSyncApiProvider) {
    return new DataSyncRepositoryProvider_Factory(dataSyncApiProvider);
  }

  // Builds the repository directly from an API object already in hand, with no provider involved.
  public static DataSyncRepositoryProvider newInstance(DataSyncApi dataSyncApi) {
    return new DataSyncRepositoryProvider(dataSyncApi);
  }
}
