/*
 * Sets a ClimateTimerVF5Fragment's remoteEventHandler field; injectMembers takes one handler from
 * the provider and passes it to the static setter below.
 */
package com.selnozo.companion.main.ui.climate;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClimateTimerVF5Fragment_MembersInjector implements MembersInjector<ClimateTimerVF5Fragment> {
  private Provider<RemoteEventHandler> remoteEventHandlerProvider;

  public ClimateTimerVF5Fragment_MembersInjector(
      Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    this.remoteEventHandlerProvider = remoteEventHandlerProvider;
  }

  public static MembersInjector<ClimateTimerVF5Fragment> create(
      Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    return new ClimateTimerVF5Fragment_MembersInjector(remoteEventHandlerProvider);
  }

  @Override
  public void injectMembers(ClimateTimerVF5Fragment instance) {
    injectRemoteEventHandler(instance, remoteEventHandlerProvider.get());
  }

  /**
   * Static, so a caller that already holds a handler can set the field directly, with no provider
   * involved; it writes the package-visible field.
   */
  public static void injectRemoteEventHandler(ClimateTimerVF5Fragment instance,
      RemoteEventHandler remoteEventHandler) {
    instance.remoteEventHandler = remoteEventHandler;
  }
}
