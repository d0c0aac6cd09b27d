/*
 * Builds ControlValetModeUseCase instances for Dagger from a coroutine dispatcher provider and a
 * remote control manager provider. get resolves both providers afresh on each call and forwards
 * the values to newInstance, which invokes the constructor directly. create is a static wrapper
 * around the factory constructor.
 */
package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlValetModeUseCase_Factory implements Factory<ControlValetModeUseCase> {
  /**
   * Both provider fields are final and assigned once, so a factory keeps the same sources for its
   * whole life.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  public ControlValetModeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IRemoteControlManager> remoteControlManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
  }

  @Override
  public ControlValetModeUseCase get() {
    // The order is dispatcher, then manager, as the ControlValetModeUseCase constructor expects.
    return newInstance(dispatcherProvider.get(), remoteControlManagerProvider.get());
  }

  public static ControlValetModeUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IRemoteControlManager> remoteControlManagerProvider) {
    return new ControlValetModeUseCase_Factory(dispatcherProvider, remoteControlManagerProvider);
  }

  public static ControlValetModeUseCase newInstance(CoroutineDispatcher dispatcher,
      IRemoteControlManager remoteControlManager) {
    return new ControlValetModeUseCase(dispatcher, remoteControlManager);
  }
}
