/*
 * Recomputes the dimmed and clickable flags for the tags named in an UpdateDimAndClickable action.
 * Quick item tags take precedence: when any are present, each is passed in turn to transformItems
 * with toggleItemDimmed, and any mode tags in the same action are ignored. Otherwise, when the
 * valet, camp or pet mode tag is present, the three mode items are re-dimmed together so that only
 * the active mode stays undimmed. If the action names neither kind of tag, nothing is emitted.
 */
package com.selnozo.companion.feature.home.core.viewmodel

import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every enable helper below passes true and every disable helper passes false to dimRemoteItem;
 * the separate names do not change behavior.
 */
private fun RemoteControlViewModel.enableItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, true)

private fun RemoteControlViewModel.disableItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, false)

private fun RemoteControlViewModel.enableValetItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, true)

private fun RemoteControlViewModel.enableCampItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, true)

private fun RemoteControlViewModel.enablePetItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, true)

private fun RemoteControlViewModel.disableCampItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, false)

private fun RemoteControlViewModel.disablePetItemDimmed(info: RemoteItemInfo) =
    dimRemoteItem(info, false)

private fun RemoteControlViewModel.disableItemDimmedAlt(info: RemoteItemInfo) =
    dimRemoteItem(info, false)

/**
 * Dimming follows the setting and ignores the mode: an item with isEnabledBySetting false gets
 * dimmed = true, one with true gets dimmed = false, and both become clickable.
 */
private fun RemoteControlViewModel.toggleItemDimmed(info: RemoteItemInfo) =
    info.copy(dimmed = !info.isEnabledBySetting, clickable = true)

internal suspend fun FlowCollector<BaseResult>.emitDimAndClickable(
    action: RemoteControlViewModel.Action,
    state: RemoteControlViewModel.State,
    model: RemoteControlViewModel,
) {
    // The cast throws ClassCastException for any other action type.
    val tags = (action as RemoteControlViewModel.Action.UpdateDimAndClickable).tags
    val quickItems = tags.filter { it in RemoteControlViewModel.defaultQuickItems }
    val modes = tags.filter {
        it == RemoteItem.VALET_MODE_STATUS || it == RemoteItem.CAMP_MODE_STATUS || it == RemoteItem.PET_MODE_STATUS
    }
    if (quickItems.isNotEmpty()) {
        // fold threads the list through each tag, so every transform sees the changes already made
        // for earlier tags.
        val items = quickItems.fold(state.items) { items, tag ->
            model.transformItems(items, tag) {
                model.toggleItemDimmed(it)
            }
        }
        emit(state.copy(items = items))
    } else if (modes.isNotEmpty()) {
        // first throws NoSuchElementException if any of the three mode items is missing from the
        // state, even when only one mode tag was sent.
        val valetInfo = state.items.first { it.tag == RemoteItem.VALET_MODE_STATUS }
        val campInfo = state.items.first { it.tag == RemoteItem.CAMP_MODE_STATUS }
        val petInfo = state.items.first { it.tag == RemoteItem.PET_MODE_STATUS }
        val isValet = valetInfo.state == RemoteItemStates.ValetModeActive
        val isCamp = campInfo.state == RemoteItemStates.CampModeActive
        val isPet = petInfo.state == RemoteItemStates.PetModeActive

        // The order of the checks sets priority: if both valet and camp are active, the valet
        // branch wins. Each branch chains valet, camp and pet through run, so the result carries
        // all three changes; for example, an active camp mode undims camp and dims valet and pet.
        val items = when {
            isValet -> {
                model.transformItems(state.items, RemoteItem.VALET_MODE_STATUS) {
                    model.disableItemDimmed(it)
                }.run {
                    model.transformItems(this, RemoteItem.CAMP_MODE_STATUS) {
                        model.enableItemDimmed(it)
                    }
                }.run {
                    model.transformItems(this, RemoteItem.PET_MODE_STATUS) {
                        model.enableItemDimmed(it)
                    }
                }
            }

            isCamp -> {
                model.transformItems(state.items, RemoteItem.VALET_MODE_STATUS) {
                    model.enableValetItemDimmed(it)
                }.run {
                    model.transformItems(this, RemoteItem.CAMP_MODE_STATUS) {
                        model.disableCampItemDimmed(it)
                    }
                }.run {
                    model.transformItems(this, RemoteItem.PET_MODE_STATUS) {
                        model.enableCampItemDimmed(it)
                    }
                }
            }

            isPet -> {
                model.transformItems(state.items, RemoteItem.VALET_MODE_STATUS) {
                    model.enablePetItemDimmed(it)
                }.run {
                    model.transformItems(this, RemoteItem.CAMP_MODE_STATUS) {
                        model.enablePetItemDimmed(it)
                    }
                }.run {
                    model.transformItems(this, RemoteItem.PET_MODE_STATUS) {
                        model.disablePetItemDimmed(it)
                    }
                }
            }

            else -> {
                // With no mode active, all three mode items are undimmed.
                model.transformItems(state.items, RemoteItem.VALET_MODE_STATUS) {
                    model.disableItemDimmedAlt(it)
                }.run {
                    model.transformItems(this, RemoteItem.CAMP_MODE_STATUS) {
                        model.disableItemDimmedAlt(it)
                    }
                }.run {
                    model.transformItems(this, RemoteItem.PET_MODE_STATUS) {
                        model.disableItemDimmedAlt(it)
                    }
                }
            }
        }
        emit(state.copy(items = items))
    }
}
