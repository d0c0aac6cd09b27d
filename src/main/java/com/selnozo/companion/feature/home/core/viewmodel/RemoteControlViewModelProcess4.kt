/*
 * Applies each enable flag from a settings action to its item, asks the view model to update dim
 * and clickable state for those tags, then emits the items.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.process4(
    state: RemoteControlViewModel.State,
    action: RemoteControlViewModel.Action.EnableFeatureBySetting,
    remoteControlViewModel: RemoteControlViewModel
) {
    var tmpItems = state.items
    // Flags are applied in list order, so a tag listed twice keeps its last flag.
    action.items.forEach {
        tmpItems = remoteControlViewModel.transformItems(
            tmpItems,
            it.first
        ) { item ->
            item.copy(isEnabled = it.second)
        }
    }

    remoteControlViewModel.sendAction(RemoteControlViewModel.Action.UpdateDimAndClickable(action.items.map { it.first }))

    emit(
        state.copy(
            items = tmpItems
        )
    )
}
