/*
 * Declares the hook that Hilt's fragment component implements, so the history list fragment's base
 * class can cast that component to this type and ask it to set the fragment's injected fields.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BatteryUsageHistoryListFragment.class
)
public interface BatteryUsageHistoryListFragment_GeneratedInjector {
  void injectBatteryUsageHistoryListFragment(
      BatteryUsageHistoryListFragment batteryUsageHistoryListFragment);
}
