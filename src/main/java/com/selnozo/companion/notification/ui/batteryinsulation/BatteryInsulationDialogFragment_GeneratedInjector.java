/*
 * Declares the Hilt entry point, installed in the fragment component, through which the battery
 * insulation dialog fragment gets its fields; Hilt_BatteryInsulationDialogFragment casts its
 * component to this interface and calls inject.
 */
package com.selnozo.companion.notification.ui.batteryinsulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryInsulationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryInsulationDialogFragment_GeneratedInjector {
  void inject(BatteryInsulationDialogFragment batteryInsulationDialogFragment);
}
