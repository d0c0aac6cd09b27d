/*
 * Rewrites neutral to park when the paired flag is true and passes every other gear through
 * unchanged.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import io.reactivex.rxjava3.functions.Function

internal object GearPositionResolver : Function<Pair<GearStatus, Boolean>, GearStatus> {
    override fun apply(pair: Pair<GearStatus, Boolean>): GearStatus {
        val (gearStatus, isIgnitionOff) = pair
        // Neutral with the flag set is reported as park
        return if (gearStatus == GearStatus.N && isIgnitionOff)
            GearStatus.P
        else
            gearStatus
    }
}
