/*
 * Entry-point interface installed in the fragment component.
 * Hilt_VehicleInstallmentFragment.inject casts to it and calls it to fill in the fragment's
 * members.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleInstallmentFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VehicleInstallmentFragment_GeneratedInjector {
  void inject(VehicleInstallmentFragment vehicleInstallmentFragment);
}
