/*
 * Builds ActivateRemoteControlsOTPViewModel instances for Dagger. get resolves four providers into
 * constructor arguments through newInstance, then sets the error manager through
 * BaseViewModel_MembersInjector. Because the constructor runs first, the error manager is not yet
 * set while the view model's constructor runs. create and the constructor only store the five
 * providers, and nothing is resolved until get is called.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;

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
public final class ActivateRemoteControlsOTPViewModel_Factory implements Factory<ActivateRemoteControlsOTPViewModel> {
  // Each field holds a provider rather than a value, so every get call asks it again. Whether that
  // returns a shared or a new object depends on how the binding is scoped.
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ActivateRemoteControlsOTPViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<RemoteRepository> repositoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ActivateRemoteControlsOTPViewModel get() {
    // The argument order must match the view model constructor: user manager, repository, remote
    // control manager, then build config manager.
    ActivateRemoteControlsOTPViewModel instance = newInstance(userManagerProvider.get(), repositoryProvider.get(), remoteControlManagerProvider.get(), buildConfigManagerProvider.get());
    // The error manager is a field on the base view model. A view model built only through
    // newInstance lacks it until this call runs.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ActivateRemoteControlsOTPViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<RemoteRepository> repositoryProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ActivateRemoteControlsOTPViewModel_Factory(userManagerProvider, repositoryProvider, remoteControlManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static ActivateRemoteControlsOTPViewModel newInstance(IUserManager userManager,
      RemoteRepository repository, IRemoteControlManager remoteControlManager,
      BuildConfigManager buildConfigManager) {
    return new ActivateRemoteControlsOTPViewModel(userManager, repository, remoteControlManager, buildConfigManager);
  }
}
