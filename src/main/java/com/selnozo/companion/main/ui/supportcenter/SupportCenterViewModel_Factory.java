/*
 * Builds SupportCenterViewModel for Dagger. Constructor dependencies come from three providers;
 * the error manager is supplied afterwards through BaseViewModel_MembersInjector.injectErrorManager. The static
 * newInstance lets callers pass the three dependencies directly.
 */
package com.selnozo.companion.main.ui.supportcenter;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportCenterViewModel_Factory implements Factory<SupportCenterViewModel> {
  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IUserManager> userManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public SupportCenterViewModel_Factory(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SupportCenterViewModel get() {
    // Each call to get asks every provider once and returns a new instance, not a cached one.
    SupportCenterViewModel instance = newInstance(remoteConfigManagerProvider.get(), userManagerProvider.get(), buildConfigManagerProvider.get());
    // The instance is fully constructed before the error manager is passed to
    // BaseViewModel_MembersInjector.injectErrorManager.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SupportCenterViewModel_Factory create(Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IUserManager> userManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new SupportCenterViewModel_Factory(remoteConfigManagerProvider, userManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static SupportCenterViewModel newInstance(IRemoteConfigManager remoteConfigManager,
      IUserManager userManager, BuildConfigManager buildConfigManager) {
    return new SupportCenterViewModel(remoteConfigManager, userManager, buildConfigManager);
  }
}
