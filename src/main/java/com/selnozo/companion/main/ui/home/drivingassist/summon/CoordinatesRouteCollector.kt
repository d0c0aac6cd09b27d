package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.FlowCollector

internal class CoordinatesRouteCollector(
    private val collector: FlowCollector<GeoCoordinates?>, private val viewModel: SummonModeViewModel
) : FlowCollector<GeoCoordinates> {
    // Passes coordinates through only while summon mode is enabled, otherwise emits null.
    override suspend fun emit(value: GeoCoordinates) {
        // The flag is read per coordinate, so toggling summon mode affects only later emissions;
        // consumers must handle null.
        collector.emit(if (viewModel.uiState.value.summonMode.isEnabled) value else null)
    }

}
