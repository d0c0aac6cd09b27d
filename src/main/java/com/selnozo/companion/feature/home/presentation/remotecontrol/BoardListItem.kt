/*
 * Renders one row of the indexed board list. It takes the RemoteItemInfo at the given index, pairs
 * it with the RemoteBoardUI that has the same tag, and hands both to RemoteBoardItem. Toggling a
 * row wraps the toggled item in a Control action and sends it through onAction. Tapping the row's
 * info opens a dismissable vehicle dialog through DialogProvider, titled with the UI's title and
 * closed with a common close button.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteBoardUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

internal class BoardListItem(
    private val items: List<RemoteItemInfo>,
    private val boardUis: List<RemoteBoardUI>,
    private val all: List<RemoteItemInfo>,
    private val onAction: (RemoteControlViewModel.Action) -> Unit,
    private val context: Context,
    private val provider: DialogProvider,
) {
    @Composable
    fun renderIndexedItem(scope: LazyItemScope, index: Int) {
        // items[index] throws if index falls outside items, so the caller's item count must equal
        // items.size.
        val info = items[index]
        // first throws NoSuchElementException when no entry in boardUis has this tag, so every tag
        // in items needs a matching board UI.
        val ui = boardUis.first { it.tag == info.tag }
        // The divider is hidden only on the row whose index is items.size - 1. With five entries in
        // items, rows 0 to 3 show it.
        RemoteBoardItem(
            info = info,
            ui = ui,
            isShowDivider = index < items.size - 1,
            onToggle = { item -> onAction(RemoteControlViewModel.Action.Control(item)) },
            onInfoClick = {
                when (info.tag) {
                    // Valet mode resolves its description text here through context and passes it
                    // as bodyText. Every other tag passes ui.moreInfo as bodyTextRes instead.
                    RemoteItem.VALET_MODE_STATUS -> {
                        val valetDescription = context.getString(R.string.CA10001_valet_mode_description)
                        provider.showVehicleDialog(
                            isDimissable = true,
                            title = ui.title,
                            bodyText = valetDescription,
                            confirmString = com.selnozo.remotecontrols.R.string.common_btn_close,
                        )
                    }

                    else -> provider.showVehicleDialog(
                        isDimissable = true,
                        title = ui.title,
                        bodyTextRes = ui.moreInfo,
                        confirmString = com.selnozo.remotecontrols.R.string.common_btn_close,
                    )
                }
            },
        )
    }
}
