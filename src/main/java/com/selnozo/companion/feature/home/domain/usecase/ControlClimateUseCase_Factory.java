/*
 * Builds ControlClimateUseCase instances for Dagger from a coroutine dispatcher provider and a
 * remote control manager provider. get reads both providers on every call and passes the values to
 * newInstance, which calls the constructor. create only wraps the providers.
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
public final class ControlClimateUseCase_Factory implements Factory<ControlClimateUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IRemoteControlManager> remoteControlManagerProvider;

  public ControlClimateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IRemoteControlManager> remoteControlManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.remoteControlManagerProvider = remoteControlManagerProvider;
  }

  @Override
  public ControlClimateUseCase get() {
    // The dispatcher comes first and the manager second, matching the constructor. Whether each
    // call yields new dependencies depends on their bindings' scope.
    return newInstance(dispatcherProvider.get(), remoteControlManagerProvider.get());
  }

  public static ControlClimateUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<IRemoteControlManager> remoteControlManagerProvider) {
    return new ControlClimateUseCase_Factory(dispatcherProvider, remoteControlManagerProvider);
  }

  public static ControlClimateUseCase newInstance(CoroutineDispatcher dispatcher,
      IRemoteControlManager remoteControlManager) {
    // No null checks are made, so whatever the providers return reaches the constructor unchanged.
    return new ControlClimateUseCase(dispatcher, remoteControlManager);
  }
}
