/*
 * Lets only SummonModeTapped actions reach downstream; other values are dropped here.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class SummonModeTappedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SummonModeViewModel.UiAction.SummonModeTapped) {
            // Downstream exceptions are not caught, so they end the upstream collection.
            downstream.emit(value)
        }
    }

}
