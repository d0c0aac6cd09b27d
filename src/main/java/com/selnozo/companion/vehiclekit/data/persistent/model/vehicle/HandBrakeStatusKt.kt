/*
 * Turns a stream of validity-wrapped hand brake readings into applied-or-not flags.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

fun Observable<out Validity<*>>.toHandBrakeApplied(): Observable<Boolean> = map {
    // Only a valid code of 1 yields true. Null, invalid, 0 or unknown codes all yield false.
    HandBrakeStatus.fromValue(it.validOrNull() as Int?) == HandBrakeStatus.Applied
}
