/*
 * Turns a flash or horn status action into a car state, writes it into the matching item and emits
 * the new view state. Turning either one on also queues an off action for the same tag.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.process3(
    action: RemoteControlViewModel.Action.UpdateStatusForFlashHorn,
    remoteControlViewModel: RemoteControlViewModel,
    state: RemoteControlViewModel.State
) {
    // Stays null for any tag other than FLASH or HORN, and then nothing is emitted.
    var carState: RemoteItemStates? = null
    if (action.tag == RemoteItem.FLASH && action.isOn) {
        carState = RemoteItemStates.FlashOnHighBeam
    } else if (action.tag == RemoteItem.FLASH && !action.isOn) {
        carState = RemoteItemStates.FlashOff
    } else if (action.tag == RemoteItem.HORN && action.isOn) {
        carState = RemoteItemStates.HornOn
    } else if (action.tag == RemoteItem.HORN && !action.isOn) {
        carState = RemoteItemStates.HornOff
    }

    // Switch the flash/horn back off after three seconds
    if (action.isOn) {
        // The queued action has isOn false, so when it runs it maps to FlashOff or HornOff and
        // queues nothing more.
        remoteControlViewModel.sendAction(
            RemoteControlViewModel.Action.UpdateStatusForFlashHorn(action.tag, false),
            3000
        )
    }

    // Only the item whose tag matches gets the new state; for example, FLASH with isOn false sets
    // that item to FlashOff.
    carState?.let {
        val newState = state.copy(
            items = remoteControlViewModel.transformItems(
                state.items,
                action.tag
            ) { item ->
                item.copy(
                    state = it
                )
            })
        emit(newState)
    }
}
