/*
 * Maps a Vehicle to its vinCode string, turning a vehicle stream into a stream of identifiers.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.functions.Function

internal object VehicleIdMapper : Function<Vehicle, String> {
    override fun apply(vehicle: Vehicle): String {
        return vehicle.vinCode
    }
}
