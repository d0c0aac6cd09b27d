/*
 * Entry point installed in the fragment component; the fragment's inject casts its component to
 * this interface and calls the one method to fill the fragment's fields.
 */
package com.selnozo.companion.notification.ui.notidefault;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NotificationDetailDefaultFragment.class)
@GeneratedEntryPoint
public interface NotificationDetailDefaultFragment_GeneratedInjector {
  void injectNotificationDetailDefaultFragment(NotificationDetailDefaultFragment notificationDefaultDetailFragment);
}
