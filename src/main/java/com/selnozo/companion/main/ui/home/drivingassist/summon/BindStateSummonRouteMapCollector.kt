/*
 * Emits the summon mode's route from each UI state as is, null included, suspending until the
 * downstream collector takes it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.routing.Route
import kotlinx.coroutines.flow.FlowCollector

class BindStateSummonRouteMapCollector(
    private val collector: FlowCollector<Route?>
) : FlowCollector<SummonModeViewModel.UiState> {
    override suspend fun emit(value: SummonModeViewModel.UiState) {
        collector.emit(value.summonMode.route)
    }
}
