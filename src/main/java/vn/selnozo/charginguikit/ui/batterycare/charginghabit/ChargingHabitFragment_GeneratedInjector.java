/*
 * Declares the injection entry point that Hilt_ChargingHabitFragment casts to and calls to fill a
 * ChargingHabitFragment's dependencies.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargingHabitFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ChargingHabitFragment_GeneratedInjector {
  void injectChargingHabitFragment(ChargingHabitFragment chargingHabitFragment);
}
