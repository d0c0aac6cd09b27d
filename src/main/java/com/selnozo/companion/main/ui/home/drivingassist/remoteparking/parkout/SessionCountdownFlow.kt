/*
 * Maps a UI state flow to a flow of session counter milliseconds by collecting it through
 * SessionCountdownCollector, with one collection per collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SessionCountdownFlow(
    private val source: Flow<RemoteParkingOutTypeViewModel.UiState>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(SessionCountdownCollector(collector))
    }
}
