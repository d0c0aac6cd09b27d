/*
 * Entry point in the fragment component whose inject method Hilt_NotificationListFragment.inject
 * calls, after a cast, to fill the fields of a NotificationListFragment.
 */
package com.selnozo.companion.notification.ui.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationListFragment_GeneratedInjector {
  void inject(NotificationListFragment notificationListFragment);
}
