package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.functions.Function

/**
 * Tests whether a Validity is Valid with a numeric value that is zero after toInt. Invalid gives
 * false, and 0.4 truncates to 0 and counts as zero.
 */
internal object MapVehicleValidZero : Function<Validity<*>, Boolean> {
    override fun apply(validity: Validity<*>) =
        validity is Validity.Valid<*> && (validity.value as Number).toInt() == 0
}
