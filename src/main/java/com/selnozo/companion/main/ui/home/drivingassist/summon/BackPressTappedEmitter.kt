/*
 * Writes a back-press UI state into the shared state flow. Emit on a MutableStateFlow never
 * suspends, and a value equal to the current one is dropped.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiState
import kotlinx.coroutines.flow.MutableStateFlow

internal class BackPressTappedEmitter(
    private val stateFlow: MutableStateFlow<UiState>
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) = stateFlow.emit(state)
}
