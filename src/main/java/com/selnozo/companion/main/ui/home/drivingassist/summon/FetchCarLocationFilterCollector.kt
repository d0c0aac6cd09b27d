/*
 * Passes FetchCarLocation actions to downstream and ignores any other emitted value.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class FetchCarLocationFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.FetchCarLocation) {
            // The value is forwarded as the original T, without a cast.
            downstream.emit(value)
        }
    }
}
