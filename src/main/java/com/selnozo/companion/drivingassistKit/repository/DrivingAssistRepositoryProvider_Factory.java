/*
 * Creates DrivingAssistRepositoryProvider objects around a DrivingAssistApi, resolving the API
 * from its provider on each get() and delegating construction to newInstance.
 */
package com.selnozo.companion.drivingassistKit.repository;

import com.selnozo.companion.drivingassistKit.domain.api.DrivingAssistApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrivingAssistRepositoryProvider_Factory implements Factory<DrivingAssistRepositoryProvider> {
  private final Provider<DrivingAssistApi> apiProvider;

  public DrivingAssistRepositoryProvider_Factory(Provider<DrivingAssistApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DrivingAssistRepositoryProvider get() {
    // No scope is recorded and this factory stores nothing, so each call yields a new repository
    // provider wrapping whatever API instance the API provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static DrivingAssistRepositoryProvider_Factory create(Provider<DrivingAssistApi> apiProvider) {
    return new DrivingAssistRepositoryProvider_Factory(apiProvider);
  }

  public static DrivingAssistRepositoryProvider newInstance(DrivingAssistApi api) {
    return new DrivingAssistRepositoryProvider(api);
  }
}
