/*
 * Lets only remote-parking states through, so the following mapper's cast to RemoteParking cannot
 * throw on other state types.
 */
package com.selnozo.companion.drivingassistKit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import io.reactivex.rxjava3.functions.Predicate

internal class ObserveRpStatusFilter : Predicate<RemoteItemStates> {
    override fun test(it: RemoteItemStates): Boolean {
        return it is RemoteItemStates.RemoteParking
    }
}
