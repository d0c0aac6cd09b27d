/*
 * Builds a MapVehicleStatus from a Quad of network status, ignition-off flag, GNSS status and
 * gear. When the manager's componentListRelay holds a valid MapVehicleStatus, the mapper copies it
 * with these four fields replaced; otherwise it creates a new one from the same four values.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.base.ui.model.Quad
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleGnssStatus
import io.reactivex.rxjava3.functions.Function

internal class MapVehicleStatusMapper(
    private val manager: VehicleComponentManager
) : Function<
        Quad<NetworkConnectingStatus, Boolean, VehicleGnssStatus, GearStatus>,
        MapVehicleStatus> {
    override fun apply(quad: Quad<
            NetworkConnectingStatus,
            Boolean,
            VehicleGnssStatus,
            GearStatus
            >
    ): MapVehicleStatus {
        // Destructuring follows the Quad order: network, ignition-off, GNSS, gear.
        val (networkStatus, ignitionIsOff, gnss, gear) = quad
        // The cast to MapVehicleStatus? lets a null pass through, but a non-null value of another
        // type throws ClassCastException.
        val mapStatus = manager.componentListRelay.validOrNull() as MapVehicleStatus?
        return mapStatus?.run {
            // Positional arguments put gear before GNSS, unlike the Quad, so this order must match
            // the constructor and copy parameters.
            copy(networkStatus!!, ignitionIsOff!!, gear!!, gnss!!)
        } ?: MapVehicleStatus(networkStatus!!, ignitionIsOff!!, gear!!, gnss!!)
    }
}
