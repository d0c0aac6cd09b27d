/*
 * Forwards only RPRemoteControl events to the wrapped collector; any other value, null included,
 * is skipped and emit returns at once.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

internal class RpRemoteControlCollector(private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(p0: Any?) {
        if (p0 !is RemoteParkingOutTypeViewModel.UiDestination.Event.RPRemoteControl) return
        collector.emit(p0)
    }
}
