/*
 * Passes only UiDestination.CarWokenUp values on to the wrapped collector and drops every other
 * value, so nothing else reaches downstream.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import kotlinx.coroutines.flow.FlowCollector

class CarWokenUpFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is UiDestination.CarWokenUp) {
            collector.emit(value)
        }
    }
}
