/*
 * Entry point that the fragment component implements; inject() casts that component to this
 * interface and calls its one method to fill the fragment's injected members.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferVehicleInfoFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TransferVehicleInfoFragment_GeneratedInjector {
  void injectTransferVehicleInfoFragment(TransferVehicleInfoFragment transferVehicleInfoFragment);
}
