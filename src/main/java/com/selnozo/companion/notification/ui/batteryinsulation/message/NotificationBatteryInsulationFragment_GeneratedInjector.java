/*
 * Declares the Hilt entry point, installed in the fragment component, through which the
 * notification battery insulation fragment gets its fields;
 * Hilt_NotificationBatteryInsulationFragment casts its component to this interface and calls
 * inject once on attach.
 */
package com.selnozo.companion.notification.ui.batteryinsulation.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationBatteryInsulationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationBatteryInsulationFragment_GeneratedInjector {
  void inject(NotificationBatteryInsulationFragment notificationBatteryInsulationFragment);
}
