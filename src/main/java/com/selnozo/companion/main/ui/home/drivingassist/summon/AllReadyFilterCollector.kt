/*
 * Passes only UiDestination.AllReady values on to the wrapped collector and drops every other
 * value without error.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiDestination
import kotlinx.coroutines.flow.FlowCollector

class AllReadyFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value is UiDestination.AllReady) {
            collector.emit(value)
        }
    }
}
