/*
 * Declares the method Hilt's singleton component implements so that NotificationBroadcastReceiver,
 * which the framework constructs itself, gets its fields filled after creation.
 */
package com.selnozo.companionapp.manager;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting {@link NotificationBroadcastReceiver}.
 */
@OriginatingElement(
    topLevelClass = NotificationBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationBroadcastReceiver_GeneratedInjector {
  /**
   * Fills the injectable fields of a receiver instance that already exists.
   */
  void injectNotificationBroadcastReceiver(NotificationBroadcastReceiver notificationBroadcastReceiver);
}
