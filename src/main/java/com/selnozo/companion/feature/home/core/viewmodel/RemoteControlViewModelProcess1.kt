/*
 * Handles a pair status update by copying every item in the state with its paired flag set to the
 * action's isPaired value, then emitting that new state.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.emitPairStatus(
    state: RemoteControlViewModel.State,
    action: RemoteControlViewModel.Action,
) {
    val pairStatus = action as RemoteControlViewModel.Action.UpdatePairStatus
    val items = state.items.map {
        it.copy(paired = pairStatus.isPaired)
    }
    emit(state.copy(items = items))
}
