/*
 * Builds a GearPositionHomeState from the gear status and the ignition boolean, as an RxJava
 * BiFunction for operators that combine two streams.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.GearPositionHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import io.reactivex.rxjava3.functions.BiFunction

internal object GearPositionHomeStateMapper : BiFunction<GearStatus, Boolean, HomeState<*>> {
    override fun apply(gear: GearStatus, ignition: Boolean) = GearPositionHomeState(gear, ignition)
}
