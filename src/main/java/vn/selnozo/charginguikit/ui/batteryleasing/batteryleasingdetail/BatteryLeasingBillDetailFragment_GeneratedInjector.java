/*
 * Hilt entry point installed in the fragment component; the Hilt base fragment calls it to fill
 * the injected fields of a BatteryLeasingBillDetailFragment.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BatteryLeasingBillDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BatteryLeasingBillDetailFragment_GeneratedInjector {
  void inject(BatteryLeasingBillDetailFragment batteryLeasingBillDetailFragment);
}
