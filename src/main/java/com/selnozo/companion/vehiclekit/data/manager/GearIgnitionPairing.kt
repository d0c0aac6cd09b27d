/*
 * Pairs a gear status with a boolean as a Pair(gear, flag), the input shape GearPositionResolver
 * takes.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import io.reactivex.rxjava3.functions.BiFunction

internal object GearIgnitionPairing : BiFunction<GearStatus, Boolean, Pair<GearStatus, Boolean>> {
    override fun apply(gear: GearStatus, ignition: Boolean) =
        Pair(gear, ignition)
}
