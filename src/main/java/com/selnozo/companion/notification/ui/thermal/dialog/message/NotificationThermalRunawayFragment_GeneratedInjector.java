/*
 * Fragment-component entry point with one method, through which the fragment base class has Dagger
 * populate the injected members of NotificationThermalRunawayFragment.
 */
package com.selnozo.companion.notification.ui.thermal.dialog.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationThermalRunawayFragment.class
)
public interface NotificationThermalRunawayFragment_GeneratedInjector {
  void injectNotificationThermalRunawayFragment(NotificationThermalRunawayFragment notificationThermalRunawayFragment);
}
