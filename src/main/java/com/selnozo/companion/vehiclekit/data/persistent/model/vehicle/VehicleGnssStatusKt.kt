/*
 * Reduces a stream of raw GNSS code validities to a non-null availability status for each item.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

fun Observable<out Validity<*>>.gnssStatus() =
    map {
        // Only code 1 gives AVAILABLE, and any other or missing code, such as 2 or null, gives
        // NOT_AVAILABLE.
        if (VehicleGnssStatus.AVAILABLE != VehicleGnssStatus.fromValue(it.validOrNull() as Int?)) {
            VehicleGnssStatus.NOT_AVAILABLE
        } else {
            VehicleGnssStatus.AVAILABLE
        }
    }
