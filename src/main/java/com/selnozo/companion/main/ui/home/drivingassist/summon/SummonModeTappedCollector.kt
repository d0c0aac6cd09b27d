/*
 * Maps each summon-mode tap to the view model's centered location, read when the tap arrives.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import kotlinx.coroutines.flow.FlowCollector

internal class SummonModeTappedCollector(
    private val collector: FlowCollector<GeoCoordinates>, val viewModel: SummonModeViewModel
) : FlowCollector<SummonModeViewModel.UiAction.SummonModeTapped> {
    // Each tap re-emits the currently centered location.
    override suspend fun emit(value: SummonModeViewModel.UiAction.SummonModeTapped) {
        // A null centered location drops the tap, so nothing is emitted downstream.
        viewModel.centeredLocationState.value?.let { collector.emit(it) }
    }

}
