/*
 * Entry point installed in the activity component, through which
 * Hilt_NotificationNavigatorActivity.injectIfNeeded fills the fields of a
 * NotificationNavigatorActivity.
 */
package com.selnozo.companionapp.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationNavigatorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationNavigatorActivity_GeneratedInjector {
  void injectNotificationNavigatorActivity(NotificationNavigatorActivity notificationNavigatorActivity);
}
