package com.selnozo.companion.feature.shopping.domain.usecase;

import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckHomeChargerFeatureUseCase_Factory implements Factory<CheckHomeChargerFeatureUseCase> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  @Override
  public CheckHomeChargerFeatureUseCase get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  /**
   * Builds an instance directly when the dependency is already at hand.
   */
  public static CheckHomeChargerFeatureUseCase newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new CheckHomeChargerFeatureUseCase(remoteConfigManager);
  }
}
