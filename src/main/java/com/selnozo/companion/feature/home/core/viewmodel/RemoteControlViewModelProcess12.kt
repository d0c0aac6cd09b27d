/*
 * Handles the valet mode action by passing the state items and the valet mode status tag to
 * transformItems, with a lambda that copies the action's code into an item's desc, then emits the
 * resulting list.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cast requires Action.OnValetMode; any other action throws ClassCastException.
 */
private fun RemoteControlViewModel.Action.applyValetMode(info: RemoteItemInfo) =
    info.copy(desc = (this as RemoteControlViewModel.Action.OnValetMode).code)

internal suspend fun FlowCollector<BaseResult>.emitValetMode(
    state: RemoteControlViewModel.State,
    model: RemoteControlViewModel,
    action: RemoteControlViewModel.Action,
) {
    val items = model.transformItems(state.items, RemoteItem.VALET_MODE_STATUS) {
        action.applyValetMode(it)
    }
    emit(state.copy(items = items))
}
