/*
 * Entry point installed in the fragment component.
 * Hilt_VehiclesSettingNotificationFragment.inject() casts the component to it, and its single
 * method injects members into a VehiclesSettingNotificationFragment.
 */
package com.selnozo.companion.settings.ui.vehiclessetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VehiclesSettingNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehiclesSettingNotificationFragment_GeneratedInjector {
  void injectVehiclesSettingNotificationFragment(
      VehiclesSettingNotificationFragment vehiclesSettingNotificationFragment);
}
