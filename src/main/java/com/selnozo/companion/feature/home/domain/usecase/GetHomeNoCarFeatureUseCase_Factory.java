package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeNoCarFeatureUseCase_Factory implements Factory<GetHomeNoCarFeatureUseCase> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  @Override
  public GetHomeNoCarFeatureUseCase get() {
    // Both providers are queried anew on each get().
    return newInstance(userManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * The argument order matches the constructor: user manager first, then remote config.
   */
  public static GetHomeNoCarFeatureUseCase newInstance(IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GetHomeNoCarFeatureUseCase(userManager, remoteConfigManager);
  }
}
