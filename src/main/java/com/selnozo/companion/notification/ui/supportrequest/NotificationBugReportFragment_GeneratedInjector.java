/*
 * Entry point installed in the fragment component; its one method injects a
 * NotificationBugReportFragment, and Hilt_NotificationBugReportFragment.injectFragment reaches it
 * by casting the component object to this interface.
 */
package com.selnozo.companion.notification.ui.supportrequest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationBugReportFragment.class
)
public interface NotificationBugReportFragment_GeneratedInjector {
  void injectNotificationBugReportFragment(NotificationBugReportFragment notificationBugReportFragment);
}
