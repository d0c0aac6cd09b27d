/*
 * Keeps StraightParkingTapped actions and passes them downstream; any other value is discarded.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class StraightParkingTappedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.StraightParkingTapped) {
            // Emission suspends until downstream finishes handling this value.
            downstream.emit(value)
        }
    }

}
