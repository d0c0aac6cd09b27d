package com.selnozo.companion.main.ui.activateremotecontrols;

import com.selnozo.companion.core.base.BaseViewModel_MembersInjector;
import com.selnozo.companion.core.managers.IErrorManager;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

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
public final class RemoteControlQrCodeViewModel_Factory implements Factory<RemoteControlQrCodeViewModel> {
  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<IErrorManager> errorManagerProvider;

  @Override
  public RemoteControlQrCodeViewModel get() {
    // The error manager is set only after construction, so the constructor cannot use it.
    RemoteControlQrCodeViewModel instance = newInstance(remoteControlManagerProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  // Callers using this directly get a view model without its error manager and must inject it
  // separately.
  public static RemoteControlQrCodeViewModel newInstance(IRemoteControlManager remoteControlManager) {
    return new RemoteControlQrCodeViewModel(remoteControlManager);
  }
}
