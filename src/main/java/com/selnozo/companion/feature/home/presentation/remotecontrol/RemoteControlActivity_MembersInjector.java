/*
 * Fills RemoteControlActivity's remoteEventHandler field after the activity already exists.
 * injectMembers pulls one RemoteEventHandler from the held Provider and passes it to the static
 * injectRemoteEventHandler, which assigns the field directly.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol;

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteControlActivity_MembersInjector implements MembersInjector<RemoteControlActivity> {
  private final Provider<RemoteEventHandler> remoteEventHandlerProvider;

  public RemoteControlActivity_MembersInjector(Provider<RemoteEventHandler> remoteEventHandlerProvider) {
    this.remoteEventHandlerProvider = remoteEventHandlerProvider;
  }

  @Override
  public void injectMembers(RemoteControlActivity instance) {
    // Calls get() once for each injection, so each activity receives whatever the provider returns
    // at that moment.
    injectRemoteEventHandler(instance, remoteEventHandlerProvider.get());
  }

  public static void injectRemoteEventHandler(RemoteControlActivity instance, RemoteEventHandler handler) {
    instance.remoteEventHandler = handler;
  }
}
