/*
 * Turns an untyped upstream flow of UiState into a Boolean flow of wakeUpMode.isEnabled, producing
 * one Boolean per upstream emission through WakeUpModeEnabledMapCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

class WakeUpModeEnabledFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any>
) : kotlinx.coroutines.flow.Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        upstream.collect(
            WakeUpModeEnabledMapCollector(collector) as FlowCollector<Any>
        )
    }
}
