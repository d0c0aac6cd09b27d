/*
 * Entry point installed in the fragment component. Hilt_BatteryUsageHistoryDetailFragment casts
 * its component to this interface so that a single inject call fills the fragment's fields from
 * fragment-scoped bindings.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryUsageHistoryDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryUsageHistoryDetailFragment_GeneratedInjector {
  void inject(BatteryUsageHistoryDetailFragment batteryUsageHistoryDetailFragment);
}
