/*
 * Converts each incoming UiDestination.AllReady into the UiAction held in its trigger and forwards
 * it downstream, one action per upstream value.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiAction
import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import kotlinx.coroutines.flow.FlowCollector

class AllReadyActionMapCollector(
    private val collector: FlowCollector<UiAction>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Any value other than AllReady makes this cast throw ClassCastException.
        val destination = value as UiDestination.AllReady

        val mappedValue = destination.trigger

        collector.emit(mappedValue)
    }
}
