/*
 * Acts as a no-argument handler. Invoking it reduces both lists to their tags, opens
 * RemoteSelectionBottomSheet with them, and forwards the order the sheet hands back as a
 * SaveQuickControlOrderToDb action.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.fragment.app.FragmentManager
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo

/**
 * Opens the remote selection sheet and saves the chosen quick control order.
 */
internal class ShowRemoteSelectionSheet(
    private val manager:   FragmentManager,
    private val selected:  List<RemoteItemInfo>,
    private val all:       List<RemoteItemInfo>,
    private val onAction:  (RemoteControlViewModel.Action) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // map keeps list order, so the sheet sees the selected tags in the same order as selected.
        val selectedTags = selected.map { it.tag }
        val allTags      = all.map      { it.tag }
        // onAction is called only from inside the sheet's callback, not during invoke itself.
        RemoteSelectionBottomSheet.show(manager, selectedTags, allTags) { newOrder ->
            onAction(RemoteControlViewModel.Action.SaveQuickControlOrderToDb(newOrder))
        }
    }
}
