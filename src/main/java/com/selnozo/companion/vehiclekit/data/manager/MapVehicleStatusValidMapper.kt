/*
 * Lifts each MapVehicleStatus into Validity.Valid, giving it the same wrapper type as streams that
 * already emit Validity values. Nothing is ever marked invalid here.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import io.reactivex.rxjava3.functions.Function

internal object MapVehicleStatusValidMapper : Function<MapVehicleStatus, Validity.Valid<MapVehicleStatus>> {
    override fun apply(mapVehicleStatus: MapVehicleStatus): Validity.Valid<MapVehicleStatus> {
        return Validity.Valid(mapVehicleStatus)
    }
}
