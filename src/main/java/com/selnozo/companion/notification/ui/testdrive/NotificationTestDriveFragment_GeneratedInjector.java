/*
 * Entry point in FragmentComponent. Hilt_NotificationTestDriveFragment casts the fragment's
 * component to this type, and its inject call fills NotificationTestDriveFragment's injected
 * members.
 */
package com.selnozo.companion.notification.ui.testdrive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationTestDriveFragment.class
)
public interface NotificationTestDriveFragment_GeneratedInjector {
  void inject(NotificationTestDriveFragment notificationTestDriveFragment);
}
