/*
 * Computes one Boolean for each UI state from the summon and wake-up mode flags.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import kotlinx.coroutines.flow.FlowCollector

// Emits true only while neither summon mode nor wake-up mode is enabled
class BindStateDrivingAssistMenuEnabledMapCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<SummonModeViewModel.UiState> {
    override suspend fun emit(value: SummonModeViewModel.UiState) {
        val isWakeUpActive = value.wakeUpMode.isEnabled
        val isSummonActive = value.summonMode.isEnabled
        val isOtherActive = isSummonActive || isWakeUpActive
        // Example: summon off and wake-up on gives isOtherActive true, so false is emitted; both
        // off gives true. Equal consecutive values are not filtered.
        val newWakeUpButtonEnabled = !isOtherActive
        collector.emit(newWakeUpButtonEnabled)
    }
}
