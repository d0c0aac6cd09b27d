/*
 * Creates ActivateRemoteControlsViewModel for Dagger. The constructor and create only keep five
 * providers. get resolves the user manager, repository, vehicle manager and build config manager
 * into the constructor through newInstance, then resolves the fifth provider and sets the error
 * manager on the base view model. That split means the constructor cannot depend on the error
 * manager, because it is assigned only after construction returns.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.authenticationkit.data.manager.IUserManager;
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.BuildConfigManager;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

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
public final class ActivateRemoteControlsViewModel_Factory implements Factory<ActivateRemoteControlsViewModel> {
  // Providers are kept instead of resolved values, so each get call resolves them afresh. Scoped
  // bindings still hand back their shared object.
  private final Provider<IUserManager> userManagerProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<BuildConfigManager> buildConfigManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public ActivateRemoteControlsViewModel_Factory(Provider<IUserManager> userManagerProvider, Provider<RemoteRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.buildConfigManagerProvider = buildConfigManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public ActivateRemoteControlsViewModel get() {
    // The order of the four arguments must match the view model constructor exactly, with the
    // vehicle manager third.
    ActivateRemoteControlsViewModel instance = newInstance(userManagerProvider.get(), repositoryProvider.get(), vehicleManagerProvider.get(), buildConfigManagerProvider.get());
    // This runs after construction. Any view model created by calling newInstance directly will
    // have no error manager unless this step is repeated.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static ActivateRemoteControlsViewModel_Factory create(Provider<IUserManager> userManagerProvider, Provider<RemoteRepository> repositoryProvider, Provider<IVehicleManager> vehicleManagerProvider, Provider<BuildConfigManager> buildConfigManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new ActivateRemoteControlsViewModel_Factory(userManagerProvider, repositoryProvider, vehicleManagerProvider, buildConfigManagerProvider, errorManagerProvider);
  }

  public static ActivateRemoteControlsViewModel newInstance(IUserManager userManager,
      RemoteRepository repository, IVehicleManager vehicleManager,
      BuildConfigManager buildConfigManager) {
    return new ActivateRemoteControlsViewModel(userManager, repository, vehicleManager, buildConfigManager);
  }
}
