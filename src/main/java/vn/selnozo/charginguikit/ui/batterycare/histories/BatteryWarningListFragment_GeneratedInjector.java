/*
 * Declares the FragmentComponent entry point for BatteryWarningListFragment;
 * Hilt_BatteryWarningListFragment casts its component to this interface and calls injectFragment
 * with itself, at most once per instance.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryWarningListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryWarningListFragment_GeneratedInjector {
  void injectFragment(BatteryWarningListFragment batteryWarningListFragment);
}
