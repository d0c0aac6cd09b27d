/*
 * Narrows UI states to their session counter in milliseconds and emits that number to the wrapped
 * collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.FlowCollector

class SessionCountdownCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<RemoteParkingOutTypeViewModel.UiState> {
    override suspend fun emit(value: RemoteParkingOutTypeViewModel.UiState) {
        // Nothing is filtered, so an identical count is emitted again.
        collector.emit(value.sessionCounterMs)
    }
}
