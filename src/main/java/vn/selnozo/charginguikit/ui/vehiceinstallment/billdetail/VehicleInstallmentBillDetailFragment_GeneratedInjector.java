/*
 * Entry point installed in the fragment component, which
 * Hilt_VehicleInstallmentBillDetailFragment.injectIfNeeded casts the component to before injecting
 * the members of a VehicleInstallmentBillDetailFragment.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VehicleInstallmentBillDetailFragment.class
)
@GeneratedEntryPoint
public interface VehicleInstallmentBillDetailFragment_GeneratedInjector {
  void injectFragment(VehicleInstallmentBillDetailFragment vehicleInstallmentBillDetailFragment);
}
