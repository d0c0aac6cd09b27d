/*
 * Wraps each VehicleStatusText in Validity.Valid, so downstream code that consumes Validity values
 * receives it as valid. This step never produces Invalid.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import io.reactivex.rxjava3.functions.Function

internal object VehicleStatusTextValidMapper : Function<VehicleStatusText, Validity.Valid<VehicleStatusText>> {
    override fun apply(vehicleStatusText: VehicleStatusText): Validity.Valid<VehicleStatusText> {
        return Validity.Valid(vehicleStatusText)
    }
}
