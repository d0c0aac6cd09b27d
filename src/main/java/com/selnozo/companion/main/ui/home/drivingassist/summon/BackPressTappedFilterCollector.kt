/*
 * Forwards only BackPressTapped actions downstream; every other value is dropped without error.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class BackPressTappedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.BackPressTapped) {
            // Suspends until downstream returns, so its exceptions propagate back to upstream.
            downstream.emit(value)
        }
    }

}
