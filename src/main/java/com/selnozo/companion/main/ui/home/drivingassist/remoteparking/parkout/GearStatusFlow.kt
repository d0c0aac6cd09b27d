/*
 * Exposes the gear status carried in a UI state flow as a flow of its own by collecting the source
 * through GearStatusCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GearStatusFlow(
    private val source: Flow<RemoteParkingOutTypeViewModel.UiState>
) : Flow<GearStatus> {
    override suspend fun collect(collector: FlowCollector<GearStatus>) {
        // Each collect call starts a separate collection of the source, and cancellation and
        // exceptions propagate unchanged.
        source.collect(GearStatusCollector(collector))
    }
}
