/*
 * Sets a ClimateVF5Fragment's remoteEventHandler field; injectMembers gets one handler from its
 * provider per call and passes it to the static setter.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClimateVF5Fragment_MembersInjector implements MembersInjector<ClimateVF5Fragment> {
  private final Provider<RemoteEventHandler> remoteEventHandlerProvider;

  public ClimateVF5Fragment_MembersInjector(
      Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    this.remoteEventHandlerProvider = remoteEventHandlerProvider;
  }

  @Override
  public void injectMembers(ClimateVF5Fragment instance) {
    injectRemoteEventHandler(instance, remoteEventHandlerProvider.get());
  }

  /**
   * Static, so a caller that already holds a handler can assign it without a provider; it only
   * writes the package-visible field.
   */
  public static void injectRemoteEventHandler(ClimateVF5Fragment instance,
      RemoteEventHandler remoteEventHandler) {
    instance.remoteEventHandler = remoteEventHandler;
  }
}
