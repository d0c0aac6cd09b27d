/*
 * Declares the hook that Hilt's fragment component implements, so the fragment's base class can
 * cast that component to this type and call it to fill the dashboard fragment's injected fields.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BatteryLeasingDashboardFragment.class
)
public interface BatteryLeasingDashboardFragment_GeneratedInjector {
  void injectBatteryLeasingDashboardFragment(
      BatteryLeasingDashboardFragment batteryLeasingDashboardFragment);
}
