/*
 * Merges connection status and RP status into one pair. The first item is true only when the
 * connection value is present and CONNECTED. The second is RPStatus.from applied to the raw code,
 * or to null when that code has no valid value.
 */
package com.selnozo.companion.drivingassistKit.manager

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.drivingassistKit.persitent.model.RPStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import io.reactivex.rxjava3.functions.BiFunction

internal class WokenUpCombiner : BiFunction<Validity<NetworkConnectingStatus>, Validity<Int>, Pair<Boolean, RPStatus?>> {
    override fun apply(
        vehicleConnectingStatus: Validity<NetworkConnectingStatus>,
        adasRemoteParkingStatus: Validity<Int>
    ): Pair<Boolean, RPStatus?> {
        return Pair(
            vehicleConnectingStatus.valueOrNull == NetworkConnectingStatus.CONNECTED,
            RPStatus.from(adasRemoteParkingStatus.valueOrNull)
        )
    }
}
