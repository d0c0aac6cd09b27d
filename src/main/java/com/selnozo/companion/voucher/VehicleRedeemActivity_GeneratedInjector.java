/*
 * Entry point installed in the activity component. Hilt_VehicleRedeemActivity casts the component
 * to this interface and calls its one method to inject a VehicleRedeemActivity.
 */
package com.selnozo.companion.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleRedeemActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleRedeemActivity_GeneratedInjector {
  void injectVehicleRedeemActivity(VehicleRedeemActivity vehicleRedeemActivity);
}
