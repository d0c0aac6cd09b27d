/*
 * Passes the car location of each UI state downstream unchanged, null included, and suspends until
 * the downstream collector accepts it.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.FlowCollector

class BindStateCarLocationMapCollector(
    private val collector: FlowCollector<GeoCoordinates?>
) : FlowCollector<SummonModeViewModel.UiState> {
    override suspend fun emit(value: SummonModeViewModel.UiState) {
        collector.emit(value.carLocation)
    }
}
