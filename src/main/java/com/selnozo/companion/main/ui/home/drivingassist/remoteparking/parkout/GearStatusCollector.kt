/*
 * Adapts a downstream gear-status collector so it can receive UI states, passing along only each
 * state's gear status.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus

import kotlinx.coroutines.flow.FlowCollector

class GearStatusCollector(
    private val collector: FlowCollector<GearStatus>
) : FlowCollector<RemoteParkingOutTypeViewModel.UiState> {
    override suspend fun emit(value: RemoteParkingOutTypeViewModel.UiState) {
        // Every state produces an emission, repeats included, because the previous status is never
        // compared.
        collector.emit(value.gearStatus)
    }
}
