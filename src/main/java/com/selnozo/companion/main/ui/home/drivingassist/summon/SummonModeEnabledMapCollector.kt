/*
 * Reads summonMode.isEnabled from each UiState and emits it. A repeated flag is emitted again,
 * because nothing here drops duplicates.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

class SummonModeEnabledMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a UiState makes this cast throw ClassCastException.
        val state = value as UiState
        val mappedValue = state.summonMode.isEnabled

        collector.emit(mappedValue)
    }
}
