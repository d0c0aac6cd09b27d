/*
 * A cold flow that maps car coordinates to UI states. Each collection collects the source once and
 * passes every value through a state collector tied to the view model.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchCarLocationStateFlow(
    private val flow: Flow<GeoCoordinates?>,
    private val model: SummonModeViewModel
) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        // Collection suspends until the source completes or the caller is cancelled.
        flow.collect(
            FetchCarLocationStateCollector(
                collector = collector,
                model = model
            )
        )
    }
}
