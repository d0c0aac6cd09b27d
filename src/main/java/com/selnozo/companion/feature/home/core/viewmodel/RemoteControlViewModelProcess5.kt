/*
 * Emits a copy of the state in which the response's item shows loading only while the response is
 * Loading. Any other response type clears the flag.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.process5(
    state: RemoteControlViewModel.State,
    remoteControlViewModel: RemoteControlViewModel,
    action: RemoteControlViewModel.Action.UpdateLoading
) {
    emit(state.copy(
        items = remoteControlViewModel.transformItems(
            state.items,
            action.resp.controlItem
        ) { item ->
            item.copy(
                isLoading = action.resp is RemoteItemResponses.Loading,
            )
        }
    ))
}
