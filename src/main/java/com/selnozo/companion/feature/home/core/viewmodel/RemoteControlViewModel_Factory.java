/*
 * Builds RemoteControlViewModel instances for Dagger from five providers: the vehicle, remote
 * config, remote control and remote item scheduler managers, plus the valet-mode listening use
 * case. The constructor only stores the providers. get fetches one value from each, in declaration
 * order, and forwards them to newInstance, which calls the view model constructor directly. create
 * is a static shortcut for the constructor, and newInstance lets a caller that already holds all
 * five dependencies skip the providers.
 */
package com.selnozo.companion.feature.home.core.viewmodel;

import com.selnozo.companion.core.managers.IRemoteItemSchedulerManager;
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager;
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase;
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteControlViewModel_Factory implements Factory<RemoteControlViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a missing provider throws only when get dereferences it.
   */
  private final Provider<IVehicleManager> vehicleManagerProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  private final Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider;

  private final Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider;

  public RemoteControlViewModel_Factory(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider) {
    this.vehicleManagerProvider = vehicleManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
    this.remoteItemSchedulerManagerProvider = remoteItemSchedulerManagerProvider;
    this.listenValetModeUseCaseProvider = listenValetModeUseCaseProvider;
  }

  @Override
  public RemoteControlViewModel get() {
    // Each get call asks all five providers, so a dependency bound without a scope is created
    // fresh for every new view model.
    return newInstance(vehicleManagerProvider.get(), remoteConfigManagerProvider.get(), remoteControlManagerProvider.get(), remoteItemSchedulerManagerProvider.get(), listenValetModeUseCaseProvider.get());
  }

  public static RemoteControlViewModel_Factory create(Provider<IVehicleManager> vehicleManagerProvider, Provider<IRemoteConfigManager> remoteConfigManagerProvider, Provider<IRemoteControlManager> remoteControlManagerProvider, Provider<IRemoteItemSchedulerManager> remoteItemSchedulerManagerProvider, Provider<ListenValetModeUseCase> listenValetModeUseCaseProvider) {
    return new RemoteControlViewModel_Factory(vehicleManagerProvider, remoteConfigManagerProvider, remoteControlManagerProvider, remoteItemSchedulerManagerProvider, listenValetModeUseCaseProvider);
  }

  /**
   * The parameter order must match the RemoteControlViewModel constructor, because the arguments
   * are passed through by position.
   */
  public static RemoteControlViewModel newInstance(IVehicleManager vehicleManager,
      IRemoteConfigManager remoteConfigManager, IRemoteControlManager remoteControlManager,
      IRemoteItemSchedulerManager remoteItemSchedulerManager,
      ListenValetModeUseCase listenValetModeUseCase) {
    return new RemoteControlViewModel(vehicleManager, remoteConfigManager, remoteControlManager, remoteItemSchedulerManager, listenValetModeUseCase);
  }
}
