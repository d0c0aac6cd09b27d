/*
 * Pairs a charging state with an optional charging percentage validity, and combine builds it from
 * two validity inputs.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.Validity

data class VehicleChargingStatus(
    val chargingState: ChargingState,
    val chargingPercentage: Validity<*>?
) {

    companion object {
        /**
         * The result's validity depends only on chargeState: an Invalid state yields Invalid even
         * with a valid percentage, while a valid state keeps the percentage as given, Invalid or
         * not.
         */
        fun combine(chargeState: Validity<*>, chargingPercentage: Validity<*>): Validity<*> {
            return if (chargeState is Validity.Valid<*>) {
                Validity.Valid(
                    VehicleChargingStatus(
                        chargeState.value as ChargingState,
                        chargingPercentage
                    )
                )
            } else {
                Validity.Invalid
            }
        }
    }
}
