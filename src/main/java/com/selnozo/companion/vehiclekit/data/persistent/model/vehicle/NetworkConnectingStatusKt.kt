/*
 * Turns a stream of validity-wrapped readings into connection states, treating anything but
 * disconnected as connected.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

fun Observable<out Validity<*>>.toConnectingStatus(): Observable<NetworkConnectingStatus> = map {
    // DISCONNECTED results only when the valid payload equals the DISCONNECTED constant. Null,
    // invalid or any other payload yields CONNECTED.
    if (NetworkConnectingStatus.DISCONNECTED != it.validOrNull()) {
        NetworkConnectingStatus.CONNECTED
    } else {
        NetworkConnectingStatus.DISCONNECTED
    }
}
