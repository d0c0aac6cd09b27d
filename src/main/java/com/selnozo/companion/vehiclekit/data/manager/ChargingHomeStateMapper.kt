/*
 * Merges a charging-state Validity and a percentage Validity into one ChargingHomeState, as an
 * RxJava BiFunction for operators that pair two streams.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.ChargingHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleChargingStatus
import io.reactivex.rxjava3.functions.BiFunction

internal object ChargingHomeStateMapper : BiFunction<Validity<*>, Validity<*>, HomeState<*>> {
    /**
     * VehicleChargingStatus.combine receives the charging state first and the percentage second,
     * so callers must keep this order.
     */
    override fun apply(chargingState: Validity<*>, percentage: Validity<*>) =
        @Suppress("UNCHECKED_CAST")
        ChargingHomeState(VehicleChargingStatus.combine(chargingState, percentage) as Validity<VehicleChargingStatus>)
}
