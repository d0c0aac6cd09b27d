/*
 * Entry point installed in the fragment component. Hilt_BatteryLeasingChangePackageFeeFragment
 * casts its component to this interface, so that a single inject call populates the fragment's
 * injected fields.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryLeasingChangePackageFeeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryLeasingChangePackageFeeFragment_GeneratedInjector {
  void inject(BatteryLeasingChangePackageFeeFragment batteryLeasingChangePackageFeeFragment);
}
