/*
 * Declares the one injection entry point that Hilt_BatteryFragment casts to and calls when it
 * fills a BatteryFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BatteryFragment_GeneratedInjector {
  void injectBatteryFragment(BatteryFragment batteryFragment);
}
