/*
 * Wraps a coordinates flow so each value passes through CoordinatesRouteCollector, which reads
 * summon-mode state at emit time and may turn it into null.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CoordinatesRouteFlow(
    private val viewModel: SummonModeViewModel, private val source: Flow<GeoCoordinates>
) : Flow<GeoCoordinates?> {
    override suspend fun collect(collector: FlowCollector<GeoCoordinates?>) {
        source.collect(
            CoordinatesRouteCollector(
                collector, viewModel
            )
        )
    }

}
