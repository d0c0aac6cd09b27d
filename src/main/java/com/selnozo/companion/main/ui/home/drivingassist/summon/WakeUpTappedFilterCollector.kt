/*
 * Forwards WakeUpTapped actions downstream and drops every other emitted value.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class WakeUpTappedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.WakeUpTapped) {
            // Suspending here applies downstream backpressure to the upstream emitter.
            downstream.emit(value)
        }
    }

}
