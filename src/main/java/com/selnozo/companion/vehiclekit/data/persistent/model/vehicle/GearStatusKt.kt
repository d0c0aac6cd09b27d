/*
 * Turns a stream of validity-wrapped readings into gear states, falling back to OFF.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

fun Observable<out Validity<*>>.toGearStatus(): Observable<GearStatus> = map {
    // A null, invalid or unmapped value becomes OFF. A non-null payload that is not an Int makes
    // the cast throw.
    GearStatus.fromValue(it.validOrNull() as Int?) ?: GearStatus.OFF
}
