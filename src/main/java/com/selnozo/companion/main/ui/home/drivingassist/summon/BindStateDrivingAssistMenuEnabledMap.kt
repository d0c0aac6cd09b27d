/*
 * Derives a flow of enabled flags for the driving-assist menu from summon UI states, delegating
 * each state to BindStateDrivingAssistMenuEnabledMapCollector.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateDrivingAssistMenuEnabledMap(
    private val flow: Flow<SummonModeViewModel.UiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BindStateDrivingAssistMenuEnabledMapCollector(collector))
    }
}
