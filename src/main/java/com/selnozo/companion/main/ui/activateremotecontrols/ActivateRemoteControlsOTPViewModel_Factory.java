package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivateRemoteControlsOTPViewModel_Factory implements Factory<ActivateRemoteControlsOTPViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<RemoteRepository> repositoryProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ActivateRemoteControlsOTPViewModel get() {
    // The error manager is not a constructor argument. It is set only after construction, so the
    // constructor and init code cannot use it yet.
    ActivateRemoteControlsOTPViewModel instance = newInstance(userManagerProvider.get(), repositoryProvider.get(), remoteControlManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Argument order must match the view model constructor. This path skips the error manager, so a
  // caller using it directly must inject that separately.
  public static ActivateRemoteControlsOTPViewModel newInstance(IUserManager userManager,
      RemoteRepository repository, IRemoteControlManager remoteControlManager,
      BuildConfigManager buildConfigManager) {
    return new ActivateRemoteControlsOTPViewModel(userManager, repository, remoteControlManager, buildConfigManager);
  }
}
