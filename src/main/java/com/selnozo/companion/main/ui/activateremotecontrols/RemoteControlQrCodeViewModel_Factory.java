/*
 * Produces RemoteControlQrCodeViewModel for Dagger. get resolves the remote control manager into
 * the constructor via newInstance, then resolves the error manager and sets it through
 * BaseViewModel_MembersInjector. Because of that order, the view model's constructor runs before
 * its error manager is assigned.
 */
package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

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
public final class RemoteControlQrCodeViewModel_Factory implements Factory<RemoteControlQrCodeViewModel> {
  // Providers are stored unresolved, so each get call resolves them again.
  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IErrorManager> errorManagerProvider;

  public RemoteControlQrCodeViewModel_Factory(Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public RemoteControlQrCodeViewModel get() {
    RemoteControlQrCodeViewModel instance = newInstance(remoteControlManagerProvider.get());
    // Sets the base view model's error manager after construction. Calling newInstance alone
    // leaves it unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static RemoteControlQrCodeViewModel_Factory create(Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IErrorManager> errorManagerProvider) {
    return new RemoteControlQrCodeViewModel_Factory(remoteControlManagerProvider, errorManagerProvider);
  }

  public static RemoteControlQrCodeViewModel newInstance(IRemoteControlManager remoteControlManager) {
    return new RemoteControlQrCodeViewModel(remoteControlManager);
  }
}
