/*
 * Writes a route-refresh UI state into the shared state flow. Emit never suspends, and an equal
 * state is dropped.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.selnozo.companion.main.ui.home.drivingassist.summon.SummonModeViewModel.UiState
import kotlinx.coroutines.flow.MutableStateFlow

internal class RefreshRouteEmitter(
    private val stateFlow: MutableStateFlow<UiState>
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) = stateFlow.emit(state)
}
