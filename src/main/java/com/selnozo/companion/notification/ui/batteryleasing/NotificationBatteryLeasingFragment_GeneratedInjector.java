/*
 * Entry point installed in the fragment component; Hilt_NotificationBatteryLeasingFragment.inject
 * casts its component to this type and passes itself to inject(NotificationBatteryLeasingFragment)
 * to fill its fields.
 */
package com.selnozo.companion.notification.ui.batteryleasing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBatteryLeasingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationBatteryLeasingFragment_GeneratedInjector {
  void inject(NotificationBatteryLeasingFragment notificationBatteryLeasingFragment);
}
