/*
 * Builds GetHomeNoCarFeatureUseCase instances for Dagger from user manager and remote config
 * manager providers. get resolves both providers each time it is called and passes the values to
 * newInstance, which invokes the constructor. create is a static wrapper around the factory
 * constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHomeNoCarFeatureUseCase_Factory implements Factory<GetHomeNoCarFeatureUseCase> {
  /**
   * Both provider fields are final and set once, so one factory keeps the same two sources for
   * every get call.
   */
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public GetHomeNoCarFeatureUseCase_Factory(Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public GetHomeNoCarFeatureUseCase get() {
    // The user manager comes first and the remote config manager second, as the constructor
    // expects.
    return newInstance(userManagerProvider.get(), remoteConfigManagerProvider.get());
  }

  public static GetHomeNoCarFeatureUseCase_Factory create(Provider<IUserManager> userManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new GetHomeNoCarFeatureUseCase_Factory(userManagerProvider, remoteConfigManagerProvider);
  }

  public static GetHomeNoCarFeatureUseCase newInstance(IUserManager userManager,
      IRemoteConfigManager remoteConfigManager) {
    return new GetHomeNoCarFeatureUseCase(userManager, remoteConfigManager);
  }
}
