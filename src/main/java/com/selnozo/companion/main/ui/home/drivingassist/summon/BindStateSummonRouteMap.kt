/*
 * Maps a flow of summon UI states to the current summon route by delegating each state to
 * BindStateSummonRouteMapCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.routing.Route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateSummonRouteMap(
    private val flow: Flow<SummonModeViewModel.UiState>
) : Flow<Route?> {
    override suspend fun collect(collector: FlowCollector<Route?>) {
        flow.collect(BindStateSummonRouteMapCollector(collector))
    }
}
