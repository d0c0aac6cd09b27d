/*
 * Gathers the latest network status, ignition-off flag, GNSS status and gear into one Quad, as an
 * RxJava Function4 for operators that combine four streams.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.base.ui.model.Quad
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleGnssStatus
import io.reactivex.rxjava3.functions.Function4

internal object NetworkStatusQuad : Function4<
  NetworkConnectingStatus,
  Boolean,
  VehicleGnssStatus,
  GearStatus,
  Quad<NetworkConnectingStatus, Boolean, VehicleGnssStatus, GearStatus>
> {
    /**
     * The argument order carries into the Quad unchanged, and MapVehicleStatusMapper depends on
     * that order when it destructures the Quad.
     */
    override fun apply(
      connectionStatus: NetworkConnectingStatus,
      isIgnitionOff: Boolean,
      vehicleGnssStatus: VehicleGnssStatus,
      gearStatus: GearStatus
    ) = Quad(connectionStatus, isIgnitionOff, vehicleGnssStatus, gearStatus)
}
