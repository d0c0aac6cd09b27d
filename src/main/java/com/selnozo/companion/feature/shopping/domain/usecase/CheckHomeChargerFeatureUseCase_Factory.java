/*
 * Dagger factory for CheckHomeChargerFeatureUseCase. get asks the provider for an
 * IRemoteConfigManager on every call and passes it to newInstance, so each call to get returns a
 * new use case. create wraps a provider in a new factory, and newInstance builds a use case
 * straight from a given manager.
 */
package com.selnozo.companion.feature.shopping.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckHomeChargerFeatureUseCase_Factory implements Factory<CheckHomeChargerFeatureUseCase> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public CheckHomeChargerFeatureUseCase_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public CheckHomeChargerFeatureUseCase get() {
    // Nothing is cached here; each call builds a new object.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static CheckHomeChargerFeatureUseCase_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new CheckHomeChargerFeatureUseCase_Factory(remoteConfigManagerProvider);
  }

  public static CheckHomeChargerFeatureUseCase newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new CheckHomeChargerFeatureUseCase(remoteConfigManager);
  }
}
