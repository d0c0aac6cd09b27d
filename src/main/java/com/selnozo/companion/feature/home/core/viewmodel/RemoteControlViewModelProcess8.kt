/*
 * Replaces the quick control order with the action's items and emits it, keeping every other
 * field.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.emitQuickControlOrder(
    state: RemoteControlViewModel.State,
    action: RemoteControlViewModel.Action.UpdateQuickControlOrder
) {
    emit(state.copy(quickRemoteOrder = action.items))
}
