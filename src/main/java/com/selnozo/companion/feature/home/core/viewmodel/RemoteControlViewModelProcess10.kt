/*
 * Turns a control action into a command. It finds the state item whose tag matches the action and
 * picks the use case that reverses the item's current state. It sends that use case through the
 * model's remote control manager and then emits the state unchanged. The cast requires an
 * Action.Control, and any other action throws ClassCastException.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResult>.emitControl(
    state: RemoteControlViewModel.State,
    action: RemoteControlViewModel.Action,
    model: RemoteControlViewModel,
) {
    (action as RemoteControlViewModel.Action.Control).tag.let { tag ->
        val quickInfo = state.items.first { it.tag == tag }
        // Each open/closed, locked/unlocked or active/inactive state maps to its reverse; for
        // example, HoodClosed gives HoodOpen. FlashOff and HornOff map one way only, and any state
        // not listed yields null. The first call above throws NoSuchElementException if no item
        // carries the tag.
        val remoteItemUseCase = when (quickInfo.state) {
            RemoteItemStates.DoorsLocked -> RemoteItemUseCases.DoorsUnlock
            RemoteItemStates.DoorsUnLocked -> RemoteItemUseCases.DoorsLock
            RemoteItemStates.HoodClosed -> RemoteItemUseCases.HoodOpen
            RemoteItemStates.HoodOpened -> RemoteItemUseCases.HoodClose
            RemoteItemStates.TrunkClosed -> RemoteItemUseCases.TrunkOpen
            RemoteItemStates.TrunkOpened -> RemoteItemUseCases.TrunkClose
            RemoteItemStates.SunRoofClosed -> RemoteItemUseCases.SunRoofOpen
            RemoteItemStates.SunRoofOpened -> RemoteItemUseCases.SunRoofClose
            RemoteItemStates.LidClosed -> RemoteItemUseCases.LidOpen
            RemoteItemStates.LidOpened -> RemoteItemUseCases.LidClose
            RemoteItemStates.WindowsClosed -> RemoteItemUseCases.WindowsOpen
            RemoteItemStates.WindowsOpened -> RemoteItemUseCases.WindowsClose
            RemoteItemStates.FlashOff -> RemoteItemUseCases.Flashing
            RemoteItemStates.HornOff -> RemoteItemUseCases.HornOn
            RemoteItemStates.ClimateACOn -> RemoteItemUseCases.ClimateACOff
            RemoteItemStates.ClimateACOff -> RemoteItemUseCases.ClimateACOn
            RemoteItemStates.ValetModeActive -> RemoteItemUseCases.ValetModeDeactive
            RemoteItemStates.ValetModeInactive -> RemoteItemUseCases.ValetModeActive
            RemoteItemStates.CampModeActive -> RemoteItemUseCases.CampModeDeactive
            RemoteItemStates.CampModeInactive -> RemoteItemUseCases.CampModeActive
            RemoteItemStates.PetModeActive -> RemoteItemUseCases.PetModeDeactive
            RemoteItemStates.PetModeInactive -> RemoteItemUseCases.PetModeActive
            else -> null
        }
        // A null use case sends no command, but the state is still emitted below.
        remoteItemUseCase?.let {
            model.remoteControlManager.control(it)
        }
    }
    emit(state)
}
