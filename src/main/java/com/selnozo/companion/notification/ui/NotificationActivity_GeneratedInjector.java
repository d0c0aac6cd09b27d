/*
 * Entry point installed in the activity component; Hilt_NotificationActivity.inject casts its
 * component to this type and calls inject(NotificationActivity) to fill that activity's fields.
 */
package com.selnozo.companion.notification.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void inject(NotificationActivity notificationActivity);
}
