/*
 * Entry point in the fragment component that the base class's inject casts the component to,
 * supplying the vehicle redeem fragment's members.
 */
package com.selnozo.companion.voucher.vehicleredeem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VehicleRedeemFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface VehicleRedeemFragment_GeneratedInjector {
    void injectVehicleRedeemFragment(VehicleRedeemFragment fragment);
}
