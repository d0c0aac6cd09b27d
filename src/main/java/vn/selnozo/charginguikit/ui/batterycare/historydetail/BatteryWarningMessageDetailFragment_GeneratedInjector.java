/*
 * Declares the entry point the fragment component must implement;
 * Hilt_BatteryWarningMessageDetailFragment.inject casts the component to this interface and calls
 * injectFragment to fill BatteryWarningMessageDetailFragment.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryWarningMessageDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryWarningMessageDetailFragment_GeneratedInjector {
  void injectFragment(BatteryWarningMessageDetailFragment batteryWarningMessageDetailFragment);
}
