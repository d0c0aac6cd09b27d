/*
 * Passes on only values that are UiDestination.Event instances of any subtype; null and values of
 * other types are skipped.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

internal class DestinationEventInstanceCollector(private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(p0: Any?) {
        if (p0 !is RemoteParkingOutTypeViewModel.UiDestination.Event) return
        collector.emit(p0)
    }
}
