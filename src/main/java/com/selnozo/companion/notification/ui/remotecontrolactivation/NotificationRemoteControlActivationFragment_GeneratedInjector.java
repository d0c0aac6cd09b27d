/*
 * Entry point installed in the fragment component.
 * Hilt_NotificationRemoteControlActivationFragment.inject casts the component to this interface
 * and calls its single method to inject the fragment's members.
 */
package com.selnozo.companion.notification.ui.remotecontrolactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationRemoteControlActivationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationRemoteControlActivationFragment_GeneratedInjector {
  void injectNotificationRemoteControlActivationFragment(
      NotificationRemoteControlActivationFragment notificationRemoteControlActivationFragment);

}
