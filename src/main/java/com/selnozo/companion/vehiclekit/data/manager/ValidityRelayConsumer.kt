/*
 * Forwards every Validity, Valid or Invalid, into a VehicleComponentRelay whose element type is
 * unknown here.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import io.reactivex.rxjava3.functions.Consumer

internal class ValidityRelayConsumer(
    private val relay: VehicleComponentRelay<*>
) : Consumer<Validity<*>> {
    override fun accept(validity: Validity<*>) {
        // Both casts are unchecked, so a payload that does not match the relay's element type is
        // not rejected at this point.
        @Suppress("UNCHECKED_CAST")
        (relay as VehicleComponentRelay<Any?>).accept(validity as Validity<Any?>)
    }
}
