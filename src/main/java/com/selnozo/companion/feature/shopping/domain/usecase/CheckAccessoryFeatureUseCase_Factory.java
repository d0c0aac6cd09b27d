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
public final class CheckAccessoryFeatureUseCase_Factory implements Factory<CheckAccessoryFeatureUseCase> {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  @Override
  public CheckAccessoryFeatureUseCase get() {
    return newInstance(remoteConfigManagerProvider.get());
  }

  /**
   * Builds an instance directly when the dependency is already at hand.
   */
  public static CheckAccessoryFeatureUseCase newInstance(
      IRemoteConfigManager remoteConfigManager) {
    return new CheckAccessoryFeatureUseCase(remoteConfigManager);
  }
}
