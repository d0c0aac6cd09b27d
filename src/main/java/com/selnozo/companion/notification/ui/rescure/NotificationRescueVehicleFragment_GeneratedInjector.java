/*
 * Entry point installed in FragmentComponent. Through its inject method,
 * Hilt_NotificationRescueVehicleFragment hands the fragment to its component for field injection.
 */
package com.selnozo.companion.notification.ui.rescure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationRescueVehicleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NotificationRescueVehicleFragment_GeneratedInjector {
  void inject(NotificationRescueVehicleFragment notificationRescueVehicleFragment);
}
