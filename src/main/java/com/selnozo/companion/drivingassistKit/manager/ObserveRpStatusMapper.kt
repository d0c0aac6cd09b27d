/*
 * Casts a remote-control state to RemoteParking; it expects the filter to have removed other types
 * first, and otherwise the cast throws ClassCastException.
 */
package com.selnozo.companion.drivingassistKit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import io.reactivex.rxjava3.functions.Function

internal class ObserveRpStatusMapper : Function<RemoteItemStates, RemoteItemStates.RemoteParking> {
    override fun apply(it: RemoteItemStates): RemoteItemStates.RemoteParking {
        return it as RemoteItemStates.RemoteParking
    }
}
