/*
 * Forwards to the wrapped collector only ADASRemoteStatusEvent values; any other value, including
 * null, is dropped and nothing is emitted for it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

internal class AdasRemoteStatusCollector(private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(p0: Any?) {
        if (p0 !is RemoteParkingOutTypeViewModel.UiDestination.Event.ADASRemoteStatusEvent) return
        return collector.emit(p0)
    }
}
