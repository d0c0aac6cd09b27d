/*
 * Forwards RemoteParkingTapped actions to downstream and silently skips all other values.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class RemoteParkingTappedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.RemoteParkingTapped) {
            // Failures thrown by downstream surface in the upstream emitter's coroutine.
            downstream.emit(value)
        }
    }

}
