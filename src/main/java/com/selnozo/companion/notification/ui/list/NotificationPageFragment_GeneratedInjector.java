/*
 * Entry point in the fragment component that Hilt_NotificationPageFragment.inject casts the
 * component to, in order to fill a NotificationPageFragment's fields.
 */
package com.selnozo.companion.notification.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPageFragment_GeneratedInjector {
  void inject(NotificationPageFragment notificationPageFragment);
}
