/*
 * Turns a snack bar action into a UI event and picks the event type by the response's control
 * item.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.emitSnackBarResponse(
    action: RemoteControlViewModel.Action.ShowSnackBar,
    state: RemoteControlViewModel.State,
) {
    when (action.resp.controlItem) {
        RemoteItem.VALET_MODE_STATUS, RemoteItem.HOOD, RemoteItem.LID, RemoteItem.TRUNK, RemoteItem.CAMP_MODE_STATUS, RemoteItem.PET_MODE_STATUS -> {
            // The item's current state is checked against these opened or active states, and the
            // event carries the inverse. For example, a TRUNK item in TrunkOpened gives false.
            val isOpenedStateList = listOf(
                RemoteItemStates.HoodOpened,
                RemoteItemStates.LidOpened,
                RemoteItemStates.TrunkOpened,
                RemoteItemStates.ValetModeActive,
                RemoteItemStates.CampModeActive,
                RemoteItemStates.PetModeActive
            )
            // False when no item has the tag or its state is null, so the event then carries true.
            val isActive =
                isOpenedStateList.contains(state.items.firstOrNull { it.tag == action.resp.controlItem }?.state)

            when (action.resp.controlItem) {
                // Valet mode gets its own event type, while the other five items share one.
                RemoteItem.VALET_MODE_STATUS -> {
                    emit(RemoteControlViewModel.Event.ControlValetModeResponse(action.resp, !isActive))
                }
                else -> {
                    emit(RemoteControlViewModel.Event.HandleRemoteControlResponseWithNewStatus(action.resp, !isActive))
                }
            }
        }
        else -> {
            // Any other item gets an event with only the response and no status flag.
            emit(RemoteControlViewModel.Event.HandleRemoteControlResponse(action.resp))
        }
    }
}
