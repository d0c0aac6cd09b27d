package com.selnozo.companion.feature.home.core.viewmodel;

import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  private Provider<IVehicleManager> vehicleManagerProvider;

  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  private Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  private Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider;

  @Override
  public RemoteControlViewModel get() {
    // Each of the five providers is queried on every call. Reordering these arguments would pass
    // managers into the wrong constructor slots.
    return newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), remoteControlManagerProvider.get(), remoteItemSchedulerManagerProvider.get(), listenValetModeUseCaseProvider.get());
  }

  /**
   * The parameter order mirrors the constructor exactly. Keep the two in step when adding or
   * removing a dependency.
   */
  public static RemoteControlViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, IRemoteControlManager remoteControlManager,
      IRemoteItemSchedulerManager remoteItemSchedulerManager,
      ListenValetModeUseCase listenValetModeUseCase) {
    return new RemoteControlViewModel(vehicleManager, remoteConfigManager, remoteControlManager, remoteItemSchedulerManager, listenValetModeUseCase);
  }
}
