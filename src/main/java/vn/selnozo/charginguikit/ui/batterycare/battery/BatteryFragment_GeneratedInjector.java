/*
 * Declares the one injection entry point that Hilt_BatteryFragment casts to and calls when it
 * fills a BatteryFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BatteryFragment_GeneratedInjector {
  void injectBatteryFragment(BatteryFragment batteryFragment);
}
