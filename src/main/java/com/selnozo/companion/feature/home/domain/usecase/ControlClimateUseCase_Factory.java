package com.selnozo.companion.feature.home.domain.usecase;

import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlClimateUseCase_Factory implements Factory<ControlClimateUseCase> {
  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<IRemoteControlManager> remoteControlManagerProvider;

  @Override
  public ControlClimateUseCase get() {
    // Both providers are queried anew on each get().
    return newInstance(dispatcherProvider.get(), remoteControlManagerProvider.get());
  }

  /**
   * The dispatcher must come first, matching the ControlClimateUseCase constructor.
   */
  public static ControlClimateUseCase newInstance(CoroutineDispatcher dispatcher,
      IRemoteControlManager remoteControlManager) {
    return new ControlClimateUseCase(dispatcher, remoteControlManager);
  }
}
