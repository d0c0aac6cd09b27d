/*
 * Turns each car location into a complete UI state for the downstream collector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

class FetchCarLocationStateCollector(
    private val collector: FlowCollector<UiState>,
    private val model: SummonModeViewModel
) : FlowCollector<GeoCoordinates?> {
    override suspend fun emit(carLocation: GeoCoordinates?) {
        // The state is copied from the view model's current value at emit time, and only
        // carLocation is replaced. A null location clears it.
        collector.emit(
            model.uiState.value.copy(
                carLocation = carLocation
            )
        )
    }
}
