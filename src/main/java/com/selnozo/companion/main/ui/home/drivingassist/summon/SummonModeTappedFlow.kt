/*
 * Builds a flow of coordinates from a stream of summon-mode taps, collecting the tap source
 * through SummonModeTappedCollector so taps without a centered location are skipped.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SummonModeTappedFlow(
    private val viewModel: SummonModeViewModel, private val source: Flow<SummonModeViewModel.UiAction.SummonModeTapped>
) : Flow<GeoCoordinates> {
    override suspend fun collect(collector: FlowCollector<GeoCoordinates>) {
        source.collect(
            SummonModeTappedCollector(
                collector, viewModel
            )
        )
    }

}
