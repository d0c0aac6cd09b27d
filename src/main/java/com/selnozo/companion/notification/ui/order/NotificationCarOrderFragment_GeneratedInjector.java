/*
 * Fragment-component entry point; the fragment's inject casts its component to this interface to
 * fill the fragment's fields.
 */
package com.selnozo.companion.notification.ui.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NotificationCarOrderFragment.class)
@GeneratedEntryPoint
public interface NotificationCarOrderFragment_GeneratedInjector {
  void injectNotificationCarOrderFragment(NotificationCarOrderFragment notificationCarOrderFragment);
}
