package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
public final class ActivateRemoteControlsViewModel_Factory implements Factory<ActivateRemoteControlsViewModel> {
  private Provider<IUserManager> userManagerProvider;

  private Provider<RemoteRepository> repositoryProvider;

  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<BuildConfigManager> buildConfigManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public ActivateRemoteControlsViewModel get() {
    // The error manager is injected after construction, so it is still unset while the constructor
    // and init code run.
    ActivateRemoteControlsViewModel instance = newInstance(userManagerProvider.get(), repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Argument order must match the view model constructor. Callers using this directly must also
  // inject the error manager themselves.
  public static ActivateRemoteControlsViewModel newInstance(IUserManager userManager,
      RemoteRepository repository, IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new ActivateRemoteControlsViewModel(userManager, repository, vehicleManager, buildConfigManager);
  }
}
