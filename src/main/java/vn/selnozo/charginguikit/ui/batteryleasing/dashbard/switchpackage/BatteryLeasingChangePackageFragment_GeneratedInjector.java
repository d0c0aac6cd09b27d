/*
 * Declares the entry point, installed in the fragment component, whose injectFragment fills
 * BatteryLeasingChangePackageFragment's members; Hilt_BatteryLeasingChangePackageFragment.inject
 * casts its component to this interface and calls it.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.switchpackage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryLeasingChangePackageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryLeasingChangePackageFragment_GeneratedInjector {
  void injectFragment(BatteryLeasingChangePackageFragment fragment);
}
