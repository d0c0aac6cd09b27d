/*
 * Declares the FragmentComponent entry point for DrivingHabitFragment; Hilt_DrivingHabitFragment
 * casts its component to this interface and calls injectFragment with itself, at most once per
 * instance.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrivingHabitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrivingHabitFragment_GeneratedInjector {
  void injectFragment(DrivingHabitFragment drivingHabitFragment);
}
