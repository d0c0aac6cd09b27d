/*
 * Turns a network status reading into a Boolean that is true only for a valid CONNECTED status.
 * When validOrNull gives null or any status other than CONNECTED, the result is false.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import io.reactivex.rxjava3.functions.Function

internal object ConnectedStatusMapper : Function<Validity<NetworkConnectingStatus>, Boolean> {
    override fun apply(it: Validity<NetworkConnectingStatus>) = it.validOrNull() == NetworkConnectingStatus.CONNECTED
}
